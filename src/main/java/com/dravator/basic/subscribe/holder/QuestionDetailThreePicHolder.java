package com.dravator.basic.subscribe.holder;

import com.dravator.basic.subscribe.R;

import subscribe.list.QuestionDetailAdapter;

/**
 * Binds a question with three attached pictures in one row.
 */
public class QuestionDetailThreePicHolder extends QuestionDetailOnePicHolder {

    public QuestionDetailThreePicHolder(QuestionDetailAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int[] picIds() {
        return new int[]{R.id.iv_pic1, R.id.iv_pic2, R.id.iv_pic3};
    }
}
