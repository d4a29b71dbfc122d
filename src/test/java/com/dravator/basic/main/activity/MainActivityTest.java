package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.user.UserSession;
import news.repository.ChannelDao;

/**
 * The main screen's points rule: the points an event earns are added to the signed-in user's
 * points, in memory and in the stored user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityTest {

    @Test
    public void earnedPointsAddToTheUsersPoints() {
        UserSession session = UserSession.getInstance();
        UserInfoBean before = session.userInfo;
        try {
            session.updateUserInfo(new Gson().fromJson("{\"id\":\"9001\",\"us\":\"t\",\"integral\":100}", UserInfoBean.class));
            MainActivity main = Robolectric.buildActivity(MainActivity.class).get();

            main.handleAddIntegral(new Gson().fromJson("{\"integral\":5,\"code\":\"share\"}", AddIntegralResponse.class));

            assertEquals(105, session.getUserInfo().getIntegral());
            assertEquals(105, new ChannelDao(RuntimeEnvironment.getApplication()).getUserInfo().getIntegral());
        } finally {
            session.userInfo = before;
            new ChannelDao(RuntimeEnvironment.getApplication()).saveUserInfo(before);
        }
    }
}
