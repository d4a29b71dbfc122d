package com.dravator.basic.news.detail;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.main.activity.StyleCardMoreActivity;

/**
 * The whole news flash ("/news/NewsFlashMoreActivity", extras styleCardBean and contentId): the
 * same page as a style card's "more" (StyleCardMoreActivity), the card's title above the full list
 * of the channel the card's items come from.
 */
@Route(path = "/news/NewsFlashMoreActivity")
public class NewsFlashMoreActivity extends StyleCardMoreActivity {
}
