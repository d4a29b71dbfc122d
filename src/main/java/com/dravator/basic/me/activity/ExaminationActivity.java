/*
 * Shows the user's exam summary and sends taps to a list screen with a type number. onCreate makes
 * the status bar transparent, moves the back icon below it, asks the presenter for exam details
 * and loads the avatar. The presenter replies through handleGetExamDetails or handleError. A
 * night-mode event recreates the screen.
 */
package com.dravator.basic.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.NightModeEvent;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;
import com.dravator.basic.dao.presenter.user.ExamDetailPresenter;
import com.dravator.basic.dao.wrapper.user.ExamDetailWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import org.greenrobot.eventbus.ThreadMode;

import app.util.ImageLoader;
import app.util.StatusBarUtils;
import app.util.ToastUtils2;

import app.util2.StatusBarUtil;

import app.user.UserSession;

@Route(path = "/me/activity/ExaminationActivity")
public class ExaminationActivity extends BaseActivity<ExamDetailPresenter> implements ExamDetailWrapper.View {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_answer_times)
    TextView tvAnswerTimes;
    @BindView(R2.id.tv_score_count)
    TextView tvScoreCount;
    @BindView(R2.id.iv_user_icon)
    ImageView ivUserLogo;
    @BindView(R2.id.iv_bac)
    ImageView ivBac;

    @Override
    public void setPresenter(ExamDetailWrapper.Presenter presenter) {
        // Casts to ExamDetailPresenter, so passing any other Presenter implementation throws
        // ClassCastException.
        this.presenter = (ExamDetailPresenter) presenter;
    }

    @OnClick({R2.id.iv_back, R2.id.iv_first, R2.id.tv_first_title, R2.id.tv_first_description, R2.id.iv_second, R2.id.tv_second_title,
            R2.id.tv_second_description, R2.id.iv_third, R2.id.tv_third_title, R2.id.tv_third_description, R2.id.iv_bottom,
            R2.id.tv_bottom_title, R2.id.tv_bottom_description, R2.id.tv_score})
    public void click(View view) {
        int id = view.getId();
        // Back finishes the screen. Its id matches none of the following branches, so nothing else
        // runs.
        if (id == R.id.iv_back) {
            finish();
        }
        // Each group of icon, title and description opens the list with its own type value, and
        // tv_score opens it with 5.
        if (id == R.id.iv_first || id == R.id.tv_first_title || id == R.id.tv_first_description) {
            navigateToList(2);
        } else if (id == R.id.iv_second || id == R.id.tv_second_title || id == R.id.tv_second_description) {
            navigateToList(1);
        } else if (id == R.id.iv_third || id == R.id.tv_third_title || id == R.id.tv_third_description) {
            navigateToList(4);
        } else if (id == R.id.iv_bottom || id == R.id.tv_bottom_title || id == R.id.tv_bottom_description) {
            navigateToList(3);
        } else if (id == R.id.tv_score) {
            navigateToList(5);
        }
    }

    /**
     * Passes the type as the int extra "type" to the list route.
     */
    private void navigateToList(int type) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/me/activity/ExaminationListActivity")
                .withInt("type", type)
                .navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNightMode(NightModeEvent mode) {
        // Rebuilds the screen so that theme-dependent styling, such as ivBac's color filter, is
        // applied again.
        recreate();
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    /**
     * Left empty because all setup happens in onCreate.
     */
    @Override
    public void initContent() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_examination;
    }

    @Override
    public void handleError(boolean isSuccess, String className, int flag, String message) {
        ToastUtils2.showToast(message);
    }

    @Override
    public void handleGetExamDetails(ExamDetailBean examDetailBean) {
        // Both values come from the nested data object and are shown as plain numbers.
        tvScoreCount.setText(String.valueOf(examDetailBean.getData().getTotalIntegral()));
        tvAnswerTimes.setText(String.valueOf(examDetailBean.getData().getSampleCount()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparentStatusBar(this);
        int statusbarHeifht = StatusBarUtil.getStatusBarHeight(this);
        // Sets the top margin to the status bar height so the back icon sits below the transparent
        // bar. The cast assumes ivBack's parent is a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivBack.getLayoutParams();
        params.setMargins(0, statusbarHeifht, 0, 0);
        ivBack.setLayoutParams(params);
        // Sends empty ExamParams. The reply comes back through handleGetExamDetails or
        // handleError.
        presenter.getExamDetails(new ExamParams());

        // Skips loading when the user has no head image, leaving the layout's default picture.
        if (!TextUtils.isEmpty((UserSession.getInstance().getUserInfo().getHeadimg())))
            ImageLoader.loadWithDefaults(3, this, ivUserLogo, UserSession.getInstance().getUserInfo().getHeadimg());

        // Tints the background image with the current theme color.
        ivBac.setColorFilter(AppThemeInstance.getInstance().getThemeColorRes());
    }
}
