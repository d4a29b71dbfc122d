/*
 * Frame layout that shows post topics in a flow layout and opens a topic screen when one is
 * tapped. Every constructor runs initView, which inflates the layout, sets a FlowLayoutManager and
 * a PostTopicAdapter on the recycler, and wires the click handler. setTopicList is called after
 * construction, and it either hides the whole view or hands the list to the adapter.
 */
package net.dravator.topics.widget.topic

import adapter.PostTopicAdapter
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

class PostTopicListView : FrameLayout {
    private lateinit var context: Context
    private lateinit var mView: View
    private lateinit var mAdapter: PostTopicAdapter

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
        // With this as the root, inflate attaches the layout to this view and returns the root, so
        // mView is this frame itself.
        mView = inflate(context, R.layout.sc_view_post_topic_list, this)
        // The !! turns a missing sc_recycler_topic id into a NullPointerException during
        // construction.
        val recyclerView: RecyclerView = mView.findViewById(R.id.sc_recycler_topic)!!
        recyclerView.layoutManager = FlowLayoutManager()
        mAdapter = PostTopicAdapter()
        // The clicked item is cast to PostTopicData, and any other item type throws
        // ClassCastException. It opens TopicSecondActivity with the topic id, the name and
        // KEY_TYPE 1.
        mAdapter.setOnItemClickListener { baseBindingAdapter, view, position ->
            val bundle = Bundle()
            val postTopicData = mAdapter.getItem(position) as PostTopicData
            bundle.putString("KEY_ID", postTopicData.topicId)
            bundle.putString("KEY_TITLE", postTopicData.topicName)
            bundle.putInt("KEY_TYPE", 1)
            ChannelNavigator.navigate("/topics/TopicSecondActivity", bundle)
        }
        recyclerView.adapter = mAdapter;
    }

    fun setTopicList(list: List<PostTopicData>?) {
        // A null or empty list hides the view, and the adapter keeps whatever items it had before.
        if (list == null || list.isEmpty()) {
            this.visibility = GONE
        } else {
            this.visibility = View.VISIBLE
            mAdapter.setList(list)
        }
    }
}
