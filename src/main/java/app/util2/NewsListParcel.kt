package app.util2

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.dao.model.response.news.NewsItemBean

object NewsListParcel {

    /** The holder itself, under the name the Java callers use. */
    @JvmField
    val instance: NewsListParcel = this

    private var cachedNews: List<NewsItemBean>? = null

    /**
     * Writing the object to a Parcel and reading it back yields an independent copy. The parcel is
     * recycled in finally, even if reading throws.
     */
    fun <T: Parcelable> cloneParcelable(objectToClone: T): T? {
        var clonedObject: T? = null
        var parcel: Parcel? = null
        try {
            parcel = Parcel.obtain()
            parcel.writeParcelable(objectToClone, 0)
            parcel.setDataPosition(0)
            clonedObject = parcel.readParcelable(objectToClone.javaClass.classLoader)
        } finally {
            parcel?.recycle()
        }
        return clonedObject
    }

    /**
     * A news item is Serializable only: written to a Parcel as such and read back, it is an
     * independent copy too.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T: java.io.Serializable> cloneSerializable(objectToClone: T): T? {
        val parcel = Parcel.obtain()
        try {
            parcel.writeSerializable(objectToClone)
            parcel.setDataPosition(0)
            return parcel.readSerializable() as T?
        } finally {
            parcel.recycle()
        }
    }

    /**
     * Callers get copies, so their edits never reach the cached list. Items that fail to clone are
     * dropped, and the list is empty before any set.
     */
    fun getNewsList(): List<NewsItemBean> {
        var clonedNewsList : MutableList<NewsItemBean> = mutableListOf()
        cachedNews?.forEach {
            val clone = cloneSerializable(it)
            clone?.let { obj ->
                clonedNewsList.add(obj)
            }
        }
        return clonedNewsList
    }

    fun setNewsList(newsList: List<NewsItemBean>) {
        // Stores the caller's list reference as is.
        cachedNews = newsList
    }

}
