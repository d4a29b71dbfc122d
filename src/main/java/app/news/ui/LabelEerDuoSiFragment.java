package app.news.ui;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The channel editor's body under the route the channel edit screen opens
 * ("/news/LabelEerDuoSiFragment"), which casts what it gets to LabelFragment.
 */
@Route(path = "/news/LabelEerDuoSiFragment")
public class LabelEerDuoSiFragment extends LabelFragment {
}
