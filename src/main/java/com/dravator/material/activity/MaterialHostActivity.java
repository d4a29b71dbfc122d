package com.dravator.material.activity;

import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.base.BaseActivity;

/**
 * Common part of the material screens ("/material/..."): a title with a back arrow. The app holds
 * no material service or data, and nothing hands these screens any, so they show their titles.
 */
public abstract class MaterialHostActivity extends BaseActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_material_host;
    }

    @Override
    public void initContent() {
        ((TextView) findViewById(R.id.tv_material_title)).setText(getTitleRes());
        findViewById(R.id.iv_material_back).setOnClickListener(v -> finish());
    }

    public abstract int getTitleRes();
}
