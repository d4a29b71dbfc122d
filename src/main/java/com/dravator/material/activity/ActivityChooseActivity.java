package com.dravator.material.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.R;

/**
 * Choosing the activity a material belongs to ("/material/ActivityChooseActivity").
 */
@Route(path = "/material/ActivityChooseActivity")
public class ActivityChooseActivity extends MaterialHostActivity {

    @Override
    public int getTitleRes() {
        return R.string.material_activity_choose_title;
    }
}
