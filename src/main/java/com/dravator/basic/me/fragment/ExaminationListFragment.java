package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.me.R;

/**
 * The exams of one kind (route extra "type", 1 to 5, as ExaminationListActivity passes it) under
 * the line that describes their scores (tvScoreDesc, bound by ButterKnife). No exam list is
 * delivered to this app, so the page shows its empty notice.
 */
@Route(path = "/me/activity/ExaminationListFragment")
public class ExaminationListFragment extends MeListFragment<Object> {

    public TextView tvScoreDesc;

    public int type;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_examination_list;
    }

    @Override
    public void initBundle(Bundle bundle) {
        type = bundle == null ? 0 : bundle.getInt("type", 0);
    }
}
