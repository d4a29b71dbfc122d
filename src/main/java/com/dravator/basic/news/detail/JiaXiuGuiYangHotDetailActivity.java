package com.dravator.basic.news.detail;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The hot news of a flash card of the third style ("/news/JiaXiuGuiYangHotDetailActivity", extra
 * styleCardBean): the card's title above all of its items, as the news flash shows them.
 */
@Route(path = "/news/JiaXiuGuiYangHotDetailActivity")
public class JiaXiuGuiYangHotDetailActivity extends NewsFlashActivity {
}
