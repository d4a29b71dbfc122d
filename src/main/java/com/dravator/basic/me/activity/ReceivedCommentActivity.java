package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The comments other users made on the user's posts.
 * No record of it is delivered to this app, so the screen shows its title and empty notice.
 */
@Route(path = "/me/ReceivedCommentActivity")
public class ReceivedCommentActivity extends MeListActivity<Object> {

    @Override
    public String getListTitle() {
        return "收到的评论";
    }
}
