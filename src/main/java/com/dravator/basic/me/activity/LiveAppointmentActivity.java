package com.dravator.basic.me.activity;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;

import app.me.adapter.LiveAppointmentPagerAdapter;

/**
 * The live rooms the user booked, in two tabs (not started, started) that
 * LiveAppointmentPagerAdapter builds by route.
 */
@Route(path = "/me/activity/LiveAppointmentActivity")
public class LiveAppointmentActivity extends BaseActivity {

    public ViewPager viewPager;

    @Override
    public int getContentView() {
        return R.layout.activity_live_appointment;
    }

    @Override
    public void initContent() {
        viewPager = findViewById(R.id.vp_appointment);
        viewPager.setAdapter(new LiveAppointmentPagerAdapter(getSupportFragmentManager()));
    }
}
