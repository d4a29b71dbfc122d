/*
 * Screen that shows a fixed title with a back button that finishes the activity, then puts the
 * intent's "result" string extra into the label view.
 */
package com.dravator.basic.core.activity;

import android.os.Bundle;
import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.core.databinding.ActivityLabelBinding;

public class ScanLabelActivity extends BaseTitleActivity<ActivityLabelBinding> {


    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("扫描二维码");
        titleBar.setLeftButton(0, R.drawable.ic_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanLabelActivity.this.onBackClick(v);
            }
        });
        // getStringExtra returns null when the caller sent no "result" extra.
        String result = getIntent().getStringExtra("result");
        binding.tvLabel.setText(result);
    }

    private void onBackClick(View v) {
        finish();
    }
}
