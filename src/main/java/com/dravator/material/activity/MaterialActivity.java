package com.dravator.material.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.R;

/**
 * The materials overview ("/material/MaterialActivity").
 */
@Route(path = "/material/MaterialActivity")
public class MaterialActivity extends MaterialHostActivity {

    @Override
    public int getTitleRes() {
        return R.string.material_title;
    }
}
