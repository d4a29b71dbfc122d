/*
 * Checks that LoginPresenter's green-coin request, which goes to the API as an Observable instead
 * of through the logic service, delivers its links to the view in the order the me screen reads
 * them. The logic service is still bound first, as for the other presenters, and the test then
 * waits until handleGreenCoinRequest stores the response. RecordingView also records login and
 * error replies, though this test reads only the green-coin response.
 */
package com.dravator.basic.dao.presenter.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.group.GroupLoginBean;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse;
import com.dravator.basic.dao.model.response.news.GreenCoinResponse;
import com.dravator.basic.dao.model.response.subscribe.MeItemBean;
import com.dravator.basic.dao.model.response.user.CanPunchTheClockResponse;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.NumResponse;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.UserDeptResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.dravator.basic.dao.wrapper.user.LoginWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The login presenter's request that goes straight to the API as an Observable (the green-coin
 * links) reaches its view; logging in itself is tested through LoginByPhoneActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {

    @Test
    public void greenCoinLinksComeInTheMeScreensOrder() throws Exception {
        // Starts the server the Observable request goes to, and binds the logic service before the
        // presenter is built.
        Application app = PresenterTestSupport.bindLogicService();
        RecordingView view = new RecordingView();
        LoginPresenter presenter = new LoginPresenter(app, view);
        // This request goes straight to the API as an Observable, not through the logic service.
        presenter.getGreenCoin();

        // Waits on the coins alone: an error leaves the wait to run its full ten seconds, and the
        // assertion below then fails.
        PresenterTestSupport.await(() -> view.coins != null);
        assertNotNull("no green coin answer", view.coins);
        // getData gives the list the me screen walks; its size and order are what the checks below
        // cover.
        List<GreenCoinResponse> coins = view.coins.getData();
        // The me screen reads cash, green, withdraw and income from the first four, in order.
        assertEquals(4, coins.size());
        // The first link is matched exactly by its name string, and the fourth by the end of its
        // URL.
        assertEquals("现金", coins.get(0).name);
        assertTrue(coins.get(3).url.endsWith("/income"));
        presenter.destroy();
    }

    private static class RecordingView implements LoginWrapper.View {
        /**
         * Filled by handleGreenCoinRequest; the wait and the assertions read only this field.
         */
        BaseResponse3<List<GreenCoinResponse>> coins;
        /**
         * The fields from here on record other replies; this test reads none of them, so an error
         * shows up only as a timeout.
         */
        LoginResult login;
        String errorAction;
        String errorMsg;
        boolean forbidden;

        @Override
        public void setPresenter(LoginWrapper.Presenter presenter) {
        }

        @Override
        public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
            // Keeps the last error's forbidden flag, action and message; the error code is
            // dropped.
            forbidden = isforbidden;
            errorAction = action;
            errorMsg = msg;
        }

        @Override
        public void handleLoginResult(LoginResult loginResult) {
            login = loginResult;
        }

        /**
         * Replies this test doesn't ask for are ignored.
         */
        @Override
        public void handleThirdLoginResult(ThirdLoginResult loginResult) {
        }

        @Override
        public void handleSendCodeResult(CommonResponse response) {
        }

        @Override
        public void handleUserInfo(UserInfoBean userInfo) {
        }

        @Override
        public void handleGroupLogin(GroupLoginBean result) {
        }

        @Override
        public void handleUnAuditNum(NumResponse result) {
        }

        @Override
        public void handleEedsEnterList(List<MeItemBean> result) {
        }

        @Override
        public void handleDraftLib(UserDeptResult result) {
        }

        @Override
        public void handleFindByVerifyPhone(Boolean isCheck) {
        }

        @Override
        public void handleQueryMyAccount(MyAccountResponse response) {
        }

        @Override
        public void handleGreenCoinRequest(BaseResponse3<List<GreenCoinResponse>> response) {
            coins = response;
        }

        @Override
        public void handlePersonalIntegral(PersonalIntegralResponse response) {
        }

        @Override
        public void handlePersonalIntegralHZ(BaseResponse3<AddIntegralHZResponse> response) {
        }

        @Override
        public void handlePunchTheClock(CanPunchTheClockResponse response) {
        }

        @Override
        public void handleSiteInfoResult(RequestSiteInfoResult result) {
        }

        @Override
        public void handleIsO2OAdmin(O2OIsAdminResponse object) {
        }

        @Override
        public void handleO2oToken(O2oTokenResponse object) {
        }

        @Override
        public void handleO2oUserInfo(O2OObjResponse object) {
        }

        @Override
        public void handleSignInActivity(SignInActivityResponse response) {
        }
    }
}
