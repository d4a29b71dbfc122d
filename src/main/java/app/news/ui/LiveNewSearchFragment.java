package app.news.ui;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The lives found by a search: the live list of LiveFragment for the extras it is given.
 */
@Route(path = "/news/LiveNewSearchFragment")
public class LiveNewSearchFragment extends LiveFragment {
}
