package com.dravator.basic.subscribe.holder;

import android.view.View;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.subscribe.R;

import java.util.List;

import app.ui.list.BaseItemBinder;
import subscribe.list.QuestionDetailAdapter;

/**
 * Binds a question's attached pictures, one picture per row (also used for none or four and
 * more, which show the first). The two- and three-picture rows bind more image views the same way.
 */
public class QuestionDetailOnePicHolder extends BaseItemBinder<QuestionDetailAdapter, XYBaseViewHolder, QueryQuestionDetailResponse> {

    public QuestionDetailOnePicHolder(QuestionDetailAdapter adapter) {
        super(adapter);
    }

    /** The picture views of this row, in file order. */
    protected int[] picIds() {
        return new int[]{R.id.iv_pic1};
    }

    @Override
    public void bindData(XYBaseViewHolder holder, QueryQuestionDetailResponse bean, int position) {
        List<?> files = bean.getFiles();
        int[] ids = picIds();
        for (int i = 0; i < ids.length; i++) {
            // A view without a file to show is hidden, so a question without pictures takes no room.
            if (files != null && i < files.size() && files.get(i) != null) {
                holder.setVisibility(ids[i], View.VISIBLE);
                holder.setImageDefault(ids[i], String.valueOf(files.get(i)));
            } else {
                holder.setVisibility(ids[i], View.GONE);
            }
        }
    }
}
