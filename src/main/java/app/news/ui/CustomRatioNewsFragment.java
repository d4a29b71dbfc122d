package app.news.ui;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * A channel whose alias fixes its pictures' ratio ("dzbl_W_H", handed over as "custom_ratio"): the channel's news feed of NewsFragment.
 */
@Route(path = "/news/fragment/CustomRatioNewsFragment")
public class CustomRatioNewsFragment extends NewsFragment {
}
