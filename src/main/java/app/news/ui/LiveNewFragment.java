package app.news.ui;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The "newlive" channel's tab (source type "newlive", and the live tab of the home): the live list of LiveFragment.
 */
@Route(path = "/news/fragment/liveNewFragment")
public class LiveNewFragment extends LiveFragment {
}
