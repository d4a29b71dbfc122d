package app.news.ui;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The new-style lives on now, shown by LiveNewOnListActivity with its extras: the live list of LiveFragment.
 */
@Route(path = "/news/fragment/LiveNewOnListFragment")
public class LiveNewOnListFragment extends LiveFragment {
}
