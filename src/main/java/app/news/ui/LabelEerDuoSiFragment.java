package app.news.ui;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The news of a label in the label style of LabelNewsFragment, under this route of its own.
 */
@Route(path = "/news/LabelEerDuoSiFragment")
public class LabelEerDuoSiFragment extends LabelNewsFragment {
}
