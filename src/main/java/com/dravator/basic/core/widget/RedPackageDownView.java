/*
 * A circular progress widget that advances one step per accepted tap and, once the ring fills,
 * plays a gift frame animation and then asks the server for a reward. startProgress drives a Timer
 * whose ticks are posted to the UI thread, and reaching maxProgress hands off to
 * startFrameAnimation. When the animation ends, requestAddIntegral runs, and its reply shows a
 * fading alert before resetState re-arms the widget. The progressing and readyToStart flags gate
 * new taps throughout. Each start saves the next progress value under "giftProgress", which
 * setSyncProgress reads back.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.R;
import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.widget.CircleProgressView2;
import com.dravator.basic.dao.model.params.news.AddIntegralHZParam;
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse;

import app.advert.IntegralService;
import app.advert.LifecycleTransformers;
import app.advert.RsaSigner;

import app.api2.IntegralEndpoints;
import app.network.ApiClient;
import app.user.UserSession;

import app.util.AppUtils;
import app.util.Logger;
import app.util.SpUtils;

import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public class RedPackageDownView extends RelativeLayout {

    /**
     * Minimum gap in milliseconds between accepted taps in startProgress, and the length of each
     * fade in fadeView.
     */
    public static final long ANIMATION_DURATION = 500L;

    public TextView alertText;
    /**
     * True from an accepted tap until the ring stops at its target, and again from the frame
     * animation until the reward request finishes; startProgress ignores taps while it is set.
     */
    public boolean progressing = false;

    /**
     * Taken from the gift image's background, so the layout must give that image an animation-list
     * background or the cast in initView throws a ClassCastException.
     */
    public AnimationDrawable frameAnimation;
    public ImageView giftImage;
    public CircleProgressView2 progressView;
    public View alertView;
    public int maxProgress = 100;
    /**
     * Value the timer counts up from; kept beside the ring's own value so the next step knows
     * where to start.
     */
    public int progress = 0;
    /**
     * Amount one tap adds; initView overwrites it from the stored preference, defaulting to 20.
     */
    public int progressStep = 20;
    /**
     * Cleared when the ring fills and set again only by resetState, so no tap starts while a
     * reward is in flight or on screen.
     */
    public boolean readyToStart = true;
    /**
     * Last reward amount returned by the server, kept across requests and reused when a response
     * carries none.
     */
    public int lastAddScore;
    public Timer timer;
    public TimerTask progressTask;
    /**
     * Time of the last accepted tap, used by the debounce in startProgress.
     */
    public long lastClickTime = 0L;

    public RedPackageDownView(Context context) {
        super(context);
        initView();
    }


    public RedPackageDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RedPackageDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the widget layout, centres it in this layout and caches the child views. The alert
     * bubble starts hidden when a user is signed in; resetIdle shows it again for a signed-out
     * user.
     */
    public void initView() {
        View view = View.inflate(getContext(), R.layout.view_red_package_down, null);
        giftImage = view.findViewById(R.id.iv_img);
        progressView = view.findViewById(R.id.circle_progress);
        alertView = view.findViewById(R.id.view_alert);
        alertText = view.findViewById(R.id.tv_alert);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(view, params);
        frameAnimation = (AnimationDrawable) giftImage.getBackground();
        progressStep = SpUtils.getInt(getContext(), IntegralEndpoints.INSTANCE.getStepKey(),20);

        if (UserSession.getInstance().hasUserId()) {
            alertView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the value from the ring view, not from the progress field.
     */
    public int getProgress(){
        return progressView.getProgress();
    }

    /**
     * Keeps the ring and the progress field in step, so the next startProgress counts from this
     * value.
     */
    public void setProgress(int progress) {
        progressView.setProgress(progress);
        this.progress= progress;
    }

    /**
     * Restores the ring from the saved "giftProgress" value, optionally minus one step. Example:
     * saved 60, step 20 and reduce true give 40.
     */
    public void setSyncProgress(boolean reduce) {
        int gProgress = SpUtils.getInt(AppUtils.getAppContext(), "giftProgress", 0);
        if (reduce) {
            gProgress = gProgress - progressStep;
        }
        setProgress(gProgress);
    }

    /**
     * Returns to the ready state after a reward cycle: fades the alert out, empties the ring, puts
     * back the first gift frame and allows taps again.
     */
    public void resetState() {
        progress = 0;
        fadeView(View.GONE,alertView);
        setProgress(0);
        giftImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.gift_0000));
        readyToStart=true;
    }

    /**
     * Cancels and drops both the timer and its task; a member that is already null is left alone.
     */
    public final void cancelTimers() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        if (this.progressTask != null) {
            this.progressTask.cancel();
            this.progressTask = null;
        }
    }

    /**
     * After half a second, stops any run and shows the idle prompt again for a signed-out user.
     */
    public void onLogout() {
        postDelayed(() -> {
            resetIdle();
        }, 500);
    }

    /**
     * Leaves readyToStart untouched, so a cleared flag stays cleared until resetState runs.
     */
    private void resetIdle() {
        cancelTimers();
        alertText.setText("点击赚钱");
        alertView.setVisibility(View.VISIBLE);
        progress = 0;
        setProgress(0);
        progressing = false;
    }

    /**
     * After half a second, stops any run and hides the prompt for the signed-in user.
     */
    public void onLogin(){
        postDelayed(() -> {
            hideAndReset();
        }, 500);

    }private void hideAndReset() {
        cancelTimers();
        alertView.setVisibility(View.GONE);
        progress = 0;
        setProgress(0);
        progressing = false;
    }


    /**
     * Marks the widget busy at once, then starts the animation on the UI thread through post.
     */
    public void startFrameAnimation() {
        progressing = true;
        post(this::playFrameAnimation);
    }

    /**
     * Restarts the gift animation from its first frame and clears the foreground image so the
     * animated background shows through. The frame durations are summed to time the reward
     * request. For example, 25 frames of 40 ms each call requestAddIntegral 1000 ms after the
     * start.
     */
    private void playFrameAnimation() {
        if (frameAnimation.isRunning()) {
            frameAnimation.stop();
        }
        frameAnimation.selectDrawable(0);
        giftImage.setImageDrawable(null);
        frameAnimation.start();
        int animationDuration = 0;
        for (int i = 0; i < frameAnimation.getNumberOfFrames(); i++) {
            int frameDuration = frameAnimation.getDuration(i);
            animationDuration += frameDuration;
        }
        // request the reward once the whole frame animation has played
        postDelayed(this::requestAddIntegral, animationDuration);
    }

    /**
     * Starts one step of the ring on a tap. The tap is dropped if it comes within
     * ANIMATION_DURATION of the last accepted one. It is also dropped while a step or reward is
     * running, when no user is signed in, or before resetState has re-armed the widget.
     */
    public synchronized void startProgress() {
        long clickTime = System.currentTimeMillis();
        // ignore clicks that come too fast after the previous one
        if (clickTime - lastClickTime > ANIMATION_DURATION) {
            lastClickTime = clickTime;
        }else {
            return;
        }
        if (progressing) {
            return;
        }
        if (!UserSession.getInstance().hasUserId() || !readyToStart) {

            return;
        }

        Logger.info("startProgress");
        progressing = true;
        // Example: at 80 with a step of 20 the target is 100. That is not below 100, so 0 is
        // saved, because the ring will fill and start again.
        int targetProgress = progress + progressStep;
        SpUtils.putInt(AppUtils.getAppContext(), "giftProgress", targetProgress < 100 ? targetProgress : 0);
        // Drops any earlier timer so that only one task advances the ring.
        cancelTimers();
        this.timer = new Timer();

        // Each tick posts to the UI thread and adds 1. At one tick per 100 ms, a step of 20 takes
        // about two seconds.
        this.progressTask = new TimerTask() {
            public void run() {
                RedPackageDownView.this.post(() -> {
                    progress += 1;
                    progressView.setProgress(progress);
                    // Reaching the target ends this step. This check runs first, so a run that
                    // fills the ring is also stopped here before the next check.
                    if (progress >= targetProgress) {
                        cancelTimers();
                        progressing = false;
                    }
                    // A full ring stops at 100 even when the target lies beyond it, for example
                    // step 30 from 90 with target 120. Taps are then locked and the reward
                    // animation begins.
                    if (progress >= maxProgress) {
                        readyToStart = false;
                        progress = 0;
                        cancelTimers();
                        startFrameAnimation();

                    }
                });
            }
        };
        this.timer.schedule(this.progressTask, 0, 100);

    }

    /**
     * Builds a signed reward request and sends it on an IO thread, then handles the reply on the
     * main thread, bound to the context's lifecycle. A signed-out user gets the idle state
     * instead. A signing failure resets the widget so taps work again.
     */
    public final void requestAddIntegral() {
        if (!UserSession.getInstance().hasUserId()) {
            onLogout();
            return;
        }
        // The same timestamp goes into the signed text and into the request, so the two must
        // match.
        long timeStamp = System.currentTimeMillis();

        AddIntegralHZParam addIntegralParam = new AddIntegralHZParam();
        // the signed text is "taskId=...&timeStamp=..."
        StringBuilder builder = new StringBuilder();
        builder.append("taskId=").append(97).append("&")
                .append("timeStamp=").append(timeStamp);

        RsaSigner rsaSigner = new RsaSigner();
        rsaSigner.loadPrivateKey("YOUR_RSA_PRIVATE_KEY");
        String signedData = null;
        try {
            signedData = rsaSigner.sign(builder.toString());
        } catch (Exception e) {
            e.printStackTrace();
            progressing = false;
            resetState();
            return;
        }

        addIntegralParam.setTaskId(97);
        addIntegralParam.setTimeStamp(timeStamp);
        addIntegralParam.setSign(signedData);


        ApiClient.getInstance().createService(IntegralService.IntegralApi.class)
                .postIntegral(IntegralEndpoints.INSTANCE.getFinishBrowseTaskUrl(), addIntegralParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToContext(getContext()))
                .subscribe(new Observer<BaseResponse3<AddIntegralHZResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse3<AddIntegralHZResponse> response) {
                        // Shows the reward for two seconds, after which resetState re-arms the
                        // widget.
                        progressing = false;
                        // A missing or non-positive score keeps the previous amount.
                        if (response != null && response.data != null && response.data.getAddScore() > 0) {
                            lastAddScore = response.data.getAddScore();
                        } else {
                            Logger.info("lastAddScore" + "====" + lastAddScore);
                        }
                        // Falls back to 7 while no amount has been received.
                        lastAddScore = lastAddScore == 0 ? 7 : lastAddScore;
                        String msg = "+" + lastAddScore + "绿币";
                        alertText.setText(msg);
                        giftImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.gift_0000));
                        fadeView(View.VISIBLE, alertView);
                        postDelayed(() -> resetState(), 2000L);

                    }

                    // Any failure skips the alert and returns straight to the ready state.
                    @Override
                    public void onError(Throwable throwable) {
                        progressing = false;
                        resetState();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fades a view to the given visibility over ANIMATION_DURATION. Showing sets VISIBLE first so
     * the fade-in can be seen. Hiding applies the visibility only when the animation ends, so the
     * fade-out can be seen.
     */
    public final void fadeView(final int visibility, final View view) {
        AlphaAnimation animation;
        if (visibility == View.VISIBLE) {
            view.setVisibility(visibility);
            animation = new AlphaAnimation(0.0f, 1.0f);
        } else {
            animation = new AlphaAnimation(1.0f, 0.0f);
        }
        animation.setDuration(ANIMATION_DURATION);
        animation.setAnimationListener(new AlphaAnimation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                view.setVisibility(visibility);
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }
}
