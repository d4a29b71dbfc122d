package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.user.UserSession;
import server.StubServer;

/**
 * A person's home page ("/me/PersonHomeActivity" with the person's m2oId): another member's page
 * shows their name from the server and the follow button instead of the owner's edit buttons; a
 * follow is kept by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonHomeActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void logIn() {
        LoginByPhoneActivityTest.bindLogicService();
        UserSession.getInstance().updateUserInfo(
                new Gson().fromJson("{\"id\":\"9001\",\"m2oId\":\"9001\",\"username\":\"Li Lei\"}", UserInfoBean.class));
    }

    @After
    public void logOut() {
        UserSession.getInstance().updateUserInfo(null);
    }

    @Test
    public void anotherMembersPageShowsTheirNameAndFollowButton() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class).putExtra("m2oId", 9002);
        PersonHomeActivity screen = Robolectric.buildActivity(PersonHomeActivity.class, intent).setup().get();
        LoginByPhoneActivityTest.await(() -> "Han Mei".contentEquals(screen.binding.tvName.getText()));

        assertEquals("Han Mei", screen.binding.tvName.getText().toString());
        assertEquals("9002", screen.getM2oid());
        assertEquals(View.VISIBLE, screen.binding.tvFollow.getVisibility());
        assertEquals(View.GONE, screen.binding.tvModify1.getVisibility());
        // The member has no media account, so the page holds only the 看见 tab.
        assertEquals(1, screen.binding.viewPager.getAdapter().getCount());
    }

    @Test
    public void followingAMemberIsKept() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class).putExtra("m2oId", 9002);
        PersonHomeActivity screen = Robolectric.buildActivity(PersonHomeActivity.class, intent).setup().get();
        LoginByPhoneActivityTest.await(() -> "0".contentEquals(screen.binding.tvFollowed.getText()));
        assertEquals("+ 关注", screen.binding.tvFollow.getText().toString());

        screen.binding.tvFollow.performClick();
        LoginByPhoneActivityTest.await(() -> "1".contentEquals(screen.binding.tvFollowed.getText()));
        assertEquals("已关注", screen.binding.tvFollow.getText().toString());

        // Opened again, the page hears from the server that the member is followed.
        PersonHomeActivity again = Robolectric.buildActivity(PersonHomeActivity.class, intent).setup().get();
        LoginByPhoneActivityTest.await(() -> "已关注".contentEquals(again.binding.tvFollow.getText()));
        assertEquals("已关注", again.binding.tvFollow.getText().toString());
        assertEquals("1", again.binding.tvFollowed.getText().toString());
    }
}
