package com.dravator.basic.subscribe.holder;

import com.dravator.basic.subscribe.R;

import subscribe.list.QuestionDetailAdapter;

/**
 * Binds a question with two attached pictures side by side.
 */
public class QuestionDetailTwoPicHolder extends QuestionDetailOnePicHolder {

    public QuestionDetailTwoPicHolder(QuestionDetailAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int[] picIds() {
        return new int[]{R.id.iv_pic1, R.id.iv_pic2};
    }
}
