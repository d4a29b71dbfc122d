package app.news.ui;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The "first focus" channel's tab (alias rule in ChannelFragmentFactory): the channel's news feed of NewsFragment, from the "channel" extra.
 */
@Route(path = "/news/fragment/FirstFocusFragment")
public class FirstFocusFragment extends NewsFragment {
}
