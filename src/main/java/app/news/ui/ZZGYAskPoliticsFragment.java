package app.news.ui;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The ask-politics channel's tab: the channel's news feed of NewsFragment, from the "channel" extra.
 */
@Route(path = "/news/fragment/ZZGYAskPoliticsFragment")
public class ZZGYAskPoliticsFragment extends NewsFragment {
}
