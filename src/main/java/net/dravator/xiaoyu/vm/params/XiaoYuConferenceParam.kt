/*
 * Holds an Int flag and a keyword as a BaseListParam that is sent through an Android Parcel and
 * rebuilt by CREATOR.
 */
package net.dravator.xiaoyu.vm.params

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.dao.model.params.BaseListParam

class XiaoYuConferenceParam(
    private val isAvalibe: Int,
    val keyword: String
) : BaseListParam() {
    fun getIsAvalibe(): Int {
        return isAvalibe
    }

    /**
     * Field order here must match the reads in createFromParcel: the Int first, then the String.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(isAvalibe)
        out.writeString(keyword)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XiaoYuConferenceParam> =
            object : Parcelable.Creator<XiaoYuConferenceParam> {
                override fun createFromParcel(parcel: Parcel): XiaoYuConferenceParam {
                    // The !! holds because keyword is a non-null String when it is written.
                    return XiaoYuConferenceParam(parcel.readInt(), parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<XiaoYuConferenceParam?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
