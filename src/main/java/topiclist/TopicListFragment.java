package topiclist;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.news.ui.NewsFragment;

/**
 * A topic channel ("/news/topicListFragment", opened for a channel whose alias names "zhuanti"):
 * the channel's list of topics, loaded and paged like any news channel from the channel handed in
 * the arguments; each topic opens its detail screen.
 */
@Route(path = "/news/topicListFragment")
public class TopicListFragment extends NewsFragment {
}
