package app.news.ui;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The local channel's tab (alias "local" or "local_eerduosi"): the channel's news feed of NewsFragment, from the "channel" extra.
 */
@Route(path = "/news/fragment/LocalFragment")
public class LocalFragment extends NewsFragment {
}
