package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import java.util.Arrays;

import app.user.UserSession;

/**
 * The signed-in user's own data, as the app stores it: name, real name, sex and phone, and the
 * way to the screens that change them (the info form, the phone binding, the password). Without
 * a signed-in user every row leads to the login screen.
 */
@Route(path = "/me/activity/SettingUserInfoActivity")
public class SettingUserInfoActivity extends MeListActivity<String> {

    public static final String NAME = "昵称";
    public static final String REAL_NAME = "真实姓名";
    public static final String SEX = "性别";
    public static final String PHONE = "手机号";
    public static final String PASSWORD = "修改密码";

    @Override
    public String getListTitle() {
        return "个人信息";
    }

    @Override
    public void onResume() {
        super.onResume();
        // The info form and the phone binding change the stored user; coming back shows it.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void load() {
        show(Arrays.asList(NAME, REAL_NAME, SEX, PHONE, PASSWORD));
    }

    @Override
    public String title(String item) {
        return item;
    }

    @Override
    public String detail(String item) {
        if (!UserSession.getInstance().isLoggedIn()) {
            return "未登录";
        }
        UserInfoBean user = UserSession.getInstance().getUserInfo();
        switch (item) {
            case NAME:
                return user.getUsername();
            case REAL_NAME:
                return user.getRealname();
            case SEX:
                return user.getSexStr();
            case PHONE:
                return user.getPhone();
            default:
                return null;
        }
    }

    @Override
    public void onRowClick(String item) {
        String path;
        if (!UserSession.getInstance().isLoggedIn()) {
            path = "/me/loginByPhone";
        } else if (PHONE.equals(item)) {
            path = "/me/bindPhone";
        } else if (PASSWORD.equals(item)) {
            path = "/me/ModifyPwdActivity";
        } else {
            path = "/me/ModifyInfoActivity";
        }
        ARouter.getInstance().build(path).navigation(this);
    }
}
