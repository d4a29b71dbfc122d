/*
 * Frame layout that shows topics in a flow layout through a ScTopicAdapter and opens the topic
 * detail screen when one is tapped. Every constructor runs initView, which inflates the same
 * layout and attaches the adapter with its click handler. setTopicList then either shows the view
 * with a new list or hides it when there is none.
 */
package net.dravator.topics.widget.topic

import adapter.ScTopicAdapter
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.dao.model.response.strait.PostTopicData
import net.dravator.topics.R
import app.util2.ChannelNavigator

class ScTopicListView : FrameLayout {
    private lateinit var context: Context
    private lateinit var mView: View
    private lateinit var mAdapter: ScTopicAdapter

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        this.context = context
        mView = inflate(context, R.layout.sc_view_post_topic_list, this)
        val recyclerView: RecyclerView = mView.findViewById(R.id.sc_recycler_topic)!!
        recyclerView.layoutManager = FlowLayoutManager()
        mAdapter = ScTopicAdapter()
        // The tapped item is cast to PostTopicData, and any other item type throws
        // ClassCastException. Only the topic id goes into the bundle.
        mAdapter.setOnItemClickListener { baseBindingAdapter, view, position ->
            val topicId = (mAdapter.getItem(position) as PostTopicData).topicId
            val bundle = Bundle().apply {
                putString("KEY_ID", topicId)
            }
            ChannelNavigator.navigate("/topics/TopicDetailActivity", bundle)
        }
        recyclerView.adapter = mAdapter;
    }

    fun setTopicList(list: List<PostTopicData>?) {
        // On null or empty input the view is gone, and the adapter keeps its previous items.
        if (list == null || list.isEmpty()) {
            this.visibility = GONE
        } else {
            this.visibility = View.VISIBLE
            mAdapter.setList(list)
        }
    }
}
