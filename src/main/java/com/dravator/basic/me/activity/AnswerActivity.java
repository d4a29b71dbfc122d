package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The answering page of an activity; no question set is delivered here, so it shows its empty notice.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/AnswerActivity")
public class AnswerActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "答题";
    }
}
