package com.dravator.material.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.R;

/**
 * A material's detail ("/material/MaterialDetailActivity").
 */
@Route(path = "/material/MaterialDetailActivity")
public class MaterialDetailActivity extends MaterialHostActivity {

    @Override
    public int getTitleRes() {
        return R.string.material_detail_title;
    }
}
