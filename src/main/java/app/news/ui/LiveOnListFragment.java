package app.news.ui;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The lives on now, shown by LiveOnListActivity with its extras: the live list of LiveFragment.
 */
@Route(path = "/news/fragment/LiveOnListFragment")
public class LiveOnListFragment extends LiveFragment {
}
