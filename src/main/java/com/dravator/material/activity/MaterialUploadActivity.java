package com.dravator.material.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.R;

/**
 * Adding a material ("/material/MaterialUploadActivity").
 */
@Route(path = "/material/MaterialUploadActivity")
public class MaterialUploadActivity extends MaterialHostActivity {

    @Override
    public int getTitleRes() {
        return R.string.material_upload_title;
    }
}
