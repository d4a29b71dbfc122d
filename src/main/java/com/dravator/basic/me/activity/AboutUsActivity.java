package com.dravator.basic.me.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;

/**
 * About us, from the settings screen: the app's icon, name and version.
 */
@Route(path = "/me/AboutUsActivity")
public class AboutUsActivity extends BaseActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initContent() {
        ((TextView) findViewById(R.id.tv_app_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        TextView versionTv = findViewById(R.id.tv_version);
        // An unknown package (never on a device) leaves the version line empty.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionTv.setText("V" + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            versionTv.setText("");
        }
    }
}
