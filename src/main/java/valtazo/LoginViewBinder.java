/*
 * Groups static handlers for login-related results, each taking the login view and one response.
 * Every one of the nine handlers has an empty body, so calling any of them changes neither the
 * view nor the response and returns at once.
 */
package valtazo;

import com.dravator.basic.dao.model.response.group.GroupLoginBean;
import com.dravator.basic.dao.model.response.user.CanPunchTheClockResponse;
import com.dravator.basic.dao.model.response.user.NumResponse;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.model.response.user.UserDeptResult;
import com.dravator.basic.dao.wrapper.user.LoginWrapper;

import java.util.List;

public final class LoginViewBinder {
    public static void handleDraftLib(LoginWrapper.View view, UserDeptResult response) {}

    /**
     * Takes a raw List, so any element type is accepted without a compile-time check, though the
     * body ignores it.
     */
    public static void handleEedsEnterList(LoginWrapper.View view, List list) {}

    public static void handleGroupLogin(LoginWrapper.View view, GroupLoginBean response) {}

    public static void handleIsO2OAdmin(LoginWrapper.View view, O2OIsAdminResponse response) {}

    public static void handleO2oToken(LoginWrapper.View view, O2oTokenResponse response) {}

    public static void handleO2oUserInfo(LoginWrapper.View view, O2OObjResponse response) {}

    public static void handlePunchTheClock(LoginWrapper.View view, CanPunchTheClockResponse response) {}

    public static void handleSignInActivity(LoginWrapper.View view, SignInActivityResponse response) {}

    public static void handleUnAuditNum(LoginWrapper.View view, NumResponse response) {}
}
