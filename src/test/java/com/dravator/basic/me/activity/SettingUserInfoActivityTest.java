package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.user.UserSession;

/**
 * The user's own data screen shows the user as the app stored it at login.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingUserInfoActivityTest {

    /** UserSession is one per JVM: the user signed in here is signed out again for later tests. */
    @After
    public void logOut() {
        UserSession.getInstance().updateUserInfo(null);
    }

    @Test
    public void showsStoredUser() {
        UserInfoBean user = new UserInfoBean();
        user.setId("9001");
        user.setPhone("13800000000");
        user.setUsername("Li Lei");
        user.setUs("token9001");
        UserSession.getInstance().updateUserInfo(user);

        SettingUserInfoActivity screen = Robolectric.buildActivity(SettingUserInfoActivity.class).setup().get();
        screen.rvList.measure(0, 0);
        screen.rvList.layout(0, 0, 1080, 1920);

        assertEquals("Li Lei", detail(screen, 0));
        assertEquals("13800000000", detail(screen, 3));
    }

    private static String detail(SettingUserInfoActivity screen, int position) {
        TextView detail = screen.rvList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_row_detail);
        return detail.getText().toString();
    }
}
