/*
 * Keeps one activity's requested screen orientation in step with how the device is held, while
 * letting the user force a rotation that the sensor must then confirm. The constructor seeds
 * orientationState (0 portrait, 1 landscape, 2 reverse landscape) from the display rotation and
 * starts an OrientationEventListener. Its callback sorts each angle into portrait, landscape or
 * reverse-landscape bands taken from OrientationOption, then calls setRequestedOrientation through
 * applyRequestedOrientation. toggleOrientationLock and restorePortrait set manualRotation, and the
 * callback then waits on rotationPending and lastRotationPending until the device reaches the
 * forced posture before following the sensor again.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.utils.OrientationOption;

import java.lang.ref.WeakReference;

public class OrientationHelper {
    public static final String TAG = "r0";
    public static final int STATE_LANDSCAPE = 1;
    public static final int STATE_PORTRAIT = 0;
    public static final int STATE_REVERSE_LANDSCAPE = 2;
    /**
     * Held weakly; each use calls get() and skips its work when the activity has been collected.
     */
    public WeakReference<Activity> activityRef;
    public OrientationEventListener orientationListener;
    // 横向控制
    public boolean landscapeLocked;
    // 是否是用户点击改变的方向
    public boolean manualRotation;
    /**
     * Set by the listener when a landscape reading confirms a forced landscape, and cleared when
     * toggleOrientationLock forces landscape; in the upright band it lets a manual state resolve
     * to portrait.
     */
    public boolean lastRotationPending;
    // 方向监听器开关
    public boolean listenerEnabled;
    // 竖向控制
    public boolean portraitLocked;
    /**
     * Set by the listener when an upright reading confirms a forced portrait, and cleared when
     * toggleOrientationLock or restorePortrait forces portrait; in the landscape bands it lets a
     * manual state resolve even when orientationState differs.
     */
    public boolean rotationPending;
    // 传感器是否允许系统根据设备方向自动旋转横屏
    public boolean sensorRotationEnabled;
    /**
     * The listener treats any value above 0 as a landscape state.
     */
    public int orientationState = STATE_PORTRAIT;
    /**
     * ActivityInfo constant last chosen by initOrientationState, toggleOrientationLock or the
     * listener; restorePortrait requests portrait without updating it.
     */
    public int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    public OrientationOption orientationOption;

    public OrientationHelper(Activity activity) {
        this(activity, null);
    }

    /**
     * A null option is replaced by a default OrientationOption. State is seeded from the display
     * before the listener is enabled, so the first sensor reading is compared against the real
     * posture.
     */
    public OrientationHelper(Activity activity, OrientationOption orientationOption) {
        this.manualRotation = false;
        this.lastRotationPending = false;
        this.listenerEnabled = true;
        this.sensorRotationEnabled = true;
        this.portraitLocked = false;
        this.landscapeLocked = false;
        this.activityRef = new WeakReference<>(activity);
        if (orientationOption == null) {
            this.orientationOption = new OrientationOption();
        } else {
            this.orientationOption = orientationOption;
        }
        initOrientationState(activity);
        startOrientationListener();
    }

    // 在初始化方向状态时调用
    public final void initOrientationState(Activity activity) {
        // 1. 如果当前状态为默认状态（STATE_PORTRAIT），则根据设备初始旋转设置方向
        if (orientationState == STATE_PORTRAIT) {
            // Runs at construction because the field starts at STATE_PORTRAIT; a later call made
            // while in a landscape state leaves everything untouched.
            int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
            // 2. 根据设备旋转值设置方向
            switch (rotation) {
                case Surface.ROTATION_0: // 竖屏 (0度)
                    orientationState = STATE_PORTRAIT;
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_270: // 反向横屏 (270度)
                    orientationState = STATE_REVERSE_LANDSCAPE;
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                case Surface.ROTATION_90:  // 横屏 (90度)
                case Surface.ROTATION_180: // 反向竖屏 (180度)
                default: // 其他情况
                    // Upside-down portrait and any unlisted rotation are both recorded as plain
                    // landscape.
                    orientationState = STATE_LANDSCAPE;
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
            }
        }
    }

    /**
     * The static readers and store methods give the anonymous listener access to the fields; each
     * store method returns the value it wrote.
     */
    public static boolean sensorRotationEnabledOf(OrientationHelper helper) {
        return helper.sensorRotationEnabled;
    }

    /**
     * Does nothing when the activity is gone. An IllegalStateException from the framework is
     * caught: on API 26 and 27 it is logged with Log.e, on other levels its stack trace is
     * printed.
     */
    public final void applyRequestedOrientation(int orientation) {
        Activity currentActivity = activityRef.get();
        if (currentActivity == null) {
            return;
        }
        try {
            currentActivity.setRequestedOrientation(orientation);
        } catch (IllegalStateException e) {
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
                e.printStackTrace();
            } else {
                Log.e(TAG, "setRequestedOrientation: " + e);
            }
        }
    }

    public void startOrientationListener() {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // The listener is built on the application context, so it keeps no strong reference to the
        // activity.
        Context appContext = activity.getApplicationContext();
        OrientationEventListener listener = new OrientationEventListener(appContext) {

            @Override
            @SuppressLint("SourceLockedOrientationActivity")
            public void onOrientationChanged(int orientation) {
                Context context = appContext;
                // The system auto-rotate switch is read on every callback, so a settings change
                // takes effect without restarting the listener.
                boolean isSensorEnabled = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;

                // Ignore sensor changes while system auto-rotate is off, unless landscape is locked outside portrait
                if (!isSensorEnabled && OrientationHelper.sensorRotationEnabledOf(OrientationHelper.this)
                        && (!OrientationHelper.landscapeLockedOf(OrientationHelper.this) || getOrientationState() == STATE_PORTRAIT)) {
                    return;
                }
                // portraitLocked stops every sensor-driven change, including a return from
                // landscape.
                if (OrientationHelper.portraitLockedOf(OrientationHelper.this)) {
                    return;
                }
                // Upright band: 0 up to getNormalPortraitAngleStart, or getNormalPortraitAngleEnd
                // and above, since reported angles wrap at 360.
                if ((orientation >= 0 && orientation <= OrientationHelper.orientationOptionOf(OrientationHelper.this).getNormalPortraitAngleStart())
                        || orientation >= OrientationHelper.orientationOptionOf(OrientationHelper.this).getNormalPortraitAngleEnd()) {
                    // A forced rotation is pending. If portrait was forced (state 0), or a forced
                    // landscape was already confirmed, the upright reading confirms portrait and
                    // hands control back to the sensor. Otherwise the forced landscape holds.
                    // Example: after a toggle from portrait, state is 1 and lastRotationPending is
                    // false, so upright readings are ignored until a landscape reading sets
                    // lastRotationPending.
                    if (OrientationHelper.manualRotationOf(OrientationHelper.this)) {
                        if (OrientationHelper.orientationStateOf(OrientationHelper.this) <= 0 || OrientationHelper.lastRotationPendingOf(OrientationHelper.this)) {
                            OrientationHelper.storeRotationPending(OrientationHelper.this, true);
                            OrientationHelper.storeManualRotation(OrientationHelper.this, false);
                            OrientationHelper.storeOrientationState(OrientationHelper.this, STATE_PORTRAIT);
                        } else {
                            return;
                        }
                    } else if (OrientationHelper.orientationStateOf(OrientationHelper.this) > 0) {
                        // With landscapeLocked both the state and the request stay landscape, but
                        // manualRotation is still cleared.
                        if (!OrientationHelper.landscapeLockedOf(OrientationHelper.this)) {
                            OrientationHelper.setRequestedOrientationStatic(OrientationHelper.this, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            OrientationHelper.applyOrientation(OrientationHelper.this, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            OrientationHelper.storeOrientationState(OrientationHelper.this, STATE_PORTRAIT);
                        }
                        OrientationHelper.storeManualRotation(OrientationHelper.this, false);
                        return;
                    } else {
                        return;
                    }
                } else if (orientation >= OrientationHelper.orientationOptionOf(OrientationHelper.this).getNormalLandAngleStart() && orientation <= OrientationHelper.orientationOptionOf(OrientationHelper.this).getNormalLandAngleEnd()) {
                    // A forced landscape (state 1), or a forced portrait already confirmed through
                    // rotationPending, is settled as state 1 without a new request. Any other
                    // forced portrait is kept while the device lies sideways.
                    if (OrientationHelper.manualRotationOf(OrientationHelper.this)) {
                        if (OrientationHelper.orientationStateOf(OrientationHelper.this) != 1 && !OrientationHelper.rotationPendingOf(OrientationHelper.this)) {
                            return;
                        }
                        OrientationHelper.storeLastRotationPending(OrientationHelper.this, true);
                        OrientationHelper.storeManualRotation(OrientationHelper.this, false);
                        OrientationHelper.storeOrientationState(OrientationHelper.this, 1);
                        return;
                    } else if (OrientationHelper.orientationStateOf(OrientationHelper.this) != 1) {
                        OrientationHelper.setRequestedOrientationStatic(OrientationHelper.this, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        OrientationHelper.applyOrientation(OrientationHelper.this, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        OrientationHelper.storeOrientationState(OrientationHelper.this, 1);
                        OrientationHelper.storeManualRotation(OrientationHelper.this, false);
                        return;
                    } else {
                        return;
                    }
                } else if (orientation <= OrientationHelper.orientationOptionOf(OrientationHelper.this).getReverseLandAngleStart() || orientation >= OrientationHelper.orientationOptionOf(OrientationHelper.this).getReverseLandAngleEnd()) {
                    return;
                } else {
                    // Mirrors the landscape branch, using state 2 and
                    // SCREEN_ORIENTATION_REVERSE_LANDSCAPE.
                    if (OrientationHelper.manualRotationOf(OrientationHelper.this)) {
                        if (OrientationHelper.orientationStateOf(OrientationHelper.this) != 2 && !OrientationHelper.rotationPendingOf(OrientationHelper.this)) {
                            return;
                        }
                        OrientationHelper.storeLastRotationPending(OrientationHelper.this, true);
                        OrientationHelper.storeManualRotation(OrientationHelper.this, false);
                        OrientationHelper.storeOrientationState(OrientationHelper.this, 2);
                        return;
                    } else if (OrientationHelper.orientationStateOf(OrientationHelper.this) != 2) {
                        OrientationHelper.setRequestedOrientationStatic(OrientationHelper.this, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        OrientationHelper.applyOrientation(OrientationHelper.this, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        OrientationHelper.storeOrientationState(OrientationHelper.this, 2);
                        OrientationHelper.storeManualRotation(OrientationHelper.this, false);
                        return;
                    } else {
                        return;
                    }
                }
            }
        };
        // Stored before enabling so setListenerEnabled and disableOrientationListener can reach
        // it; it stays null when the activity was already gone.
        this.orientationListener = listener;
        listener.enable();
    }

    public static boolean landscapeLockedOf(OrientationHelper helper) {
        return helper.landscapeLocked;
    }

    public static boolean portraitLockedOf(OrientationHelper helper) {
        return helper.portraitLocked;
    }

    public static OrientationOption orientationOptionOf(OrientationHelper helper) {
        return helper.orientationOption;
    }

    /**
     * Does nothing when no listener was created.
     */
    public void disableOrientationListener() {
        OrientationEventListener listener = this.orientationListener;
        if (listener != null) {
            listener.disable();
        }
    }

    /**
     * Turns portrait (state 0) to landscape, keeping reverse landscape if the activity asked for
     * it, and either landscape state to portrait.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void toggleOrientationLock() {
        // Set before the activity check, so the flag is raised even when no orientation can be
        // requested.
        this.manualRotation = true;
        Activity currentActivity = this.activityRef.get();
        if (currentActivity == null) {
            return;
        }
        if (this.orientationState == STATE_PORTRAIT) {
            // The activity's current request, not the helper's requestedOrientation field, decides
            // between landscape and reverse landscape.
            if (currentActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            } else {
                this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            }
            applyRequestedOrientation(this.requestedOrientation);
            // State 1 is recorded even for reverse landscape. lastRotationPending is cleared so
            // that upright readings are ignored until a landscape reading confirms the forced
            // landscape.
            this.orientationState = 1;
            this.lastRotationPending = false;
            return;
        }
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        applyRequestedOrientation(this.requestedOrientation);
        this.orientationState = STATE_PORTRAIT;
        // rotationPending is cleared so that landscape readings are ignored until an upright
        // reading confirms the forced portrait.
        this.rotationPending = false;
    }

    public boolean getSensorRotationEnabled() {
        return this.sensorRotationEnabled;
    }

    public void setManualRotation(boolean manualRotation) {
        this.manualRotation = manualRotation;
    }

    public void setLastRotationPending(boolean lastRotationPending) {
        this.lastRotationPending = lastRotationPending;
    }

    public void setRotationPending(boolean rotationPending) {
        this.rotationPending = rotationPending;
    }

    /** Follows (true) or ignores (false) the device's rotation: setListenerEnabled. */
    public void setEnabled(boolean enabled) {
        setListenerEnabled(enabled);
    }

    /** Stops listening to the device's rotation for good: disableOrientationListener. */
    public void release() {
        disableOrientationListener();
    }

    /**
     * Stores the flag and switches the sensor listener on or off to match; it calls the listener
     * directly, so startOrientationListener must have created one.
     */
    public void setListenerEnabled(boolean listenerEnabled) {
        this.listenerEnabled = listenerEnabled;
        if (listenerEnabled) {
            this.orientationListener.enable();
        } else {
            this.orientationListener.disable();
        }
    }

    /**
     * Read by the listener's auto-rotate check: when true, a disabled system auto-rotate blocks
     * sensor changes unless landscapeLocked holds outside portrait.
     */
    public void setSensorRotationEnabled(boolean sensorRotationEnabled) {
        this.sensorRotationEnabled = sensorRotationEnabled;
    }

    /**
     * Writes the state without requesting an orientation; later sensor readings are compared
     * against it.
     */
    public void setOrientationState(int orientationState) {
        this.orientationState = orientationState;
    }

    public void setPortraitLocked(boolean portraitLocked) {
        this.portraitLocked = portraitLocked;
    }

    /**
     * landscapeLocked keeps landscape on upright readings and lets sensor changes through in
     * landscape states while system auto-rotate is off.
     */
    public void setLandscapeLocked(boolean landscapeLocked) {
        this.landscapeLocked = landscapeLocked;
    }

    public void setOrientationOption(OrientationOption orientationOption) {
        this.orientationOption = orientationOption;
    }

    public void setRequestedOrientation(int requestedOrientation) {
        this.requestedOrientation = requestedOrientation;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public int restorePortrait() {
        if (this.orientationState <= 0) {
            return 0;
        }
        this.manualRotation = true;
        applyRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 更新状态
        this.orientationState = STATE_PORTRAIT;
        this.rotationPending = false;
        return 500;
    }

    public int getOrientationState() {
        return this.orientationState;
    }

    public boolean getManualRotation() {
        return this.manualRotation;
    }

    public boolean getLastRotationPending() {
        return this.lastRotationPending;
    }

    public boolean getRotationPending() {
        return this.rotationPending;
    }

    public boolean getListenerEnabled() {
        return this.listenerEnabled;
    }

    public boolean getLandscapeLocked() {
        return this.landscapeLocked;
    }

    public boolean getPortraitLocked() {
        return this.portraitLocked;
    }

    public OrientationOption getOrientationOption() {
        return this.orientationOption;
    }

    public int getRequestedOrientation() {
        return this.requestedOrientation;
    }

    public static int storeOrientationState(OrientationHelper helper, int orientationState) {
        helper.orientationState = orientationState;
        return orientationState;
    }

    public static boolean lastRotationPendingOf(OrientationHelper helper) {
        return helper.lastRotationPending;
    }

    public static boolean storeLastRotationPending(OrientationHelper helper, boolean lastRotationPending) {
        helper.lastRotationPending = lastRotationPending;
        return lastRotationPending;
    }

    public static boolean rotationPendingOf(OrientationHelper helper) {
        return helper.rotationPending;
    }

    public static boolean manualRotationOf(OrientationHelper helper) {
        return helper.manualRotation;
    }

    public static int orientationStateOf(OrientationHelper helper) {
        return helper.orientationState;
    }

    public static boolean storeRotationPending(OrientationHelper helper, boolean rotationPending) {
        helper.rotationPending = rotationPending;
        return rotationPending;
    }

    /**
     * Only records the constant; applyOrientation is the call that reaches the activity, so the
     * listener calls both.
     */
    public static int setRequestedOrientationStatic(OrientationHelper helper, int requestedOrientation) {
        helper.requestedOrientation = requestedOrientation;
        return requestedOrientation;
    }

    public static void applyOrientation(OrientationHelper helper, int orientationMode) {
        helper.applyRequestedOrientation(orientationMode);
    }

    public static boolean storeManualRotation(OrientationHelper helper, boolean value) {
        helper.manualRotation = value;
        return value;
    }
}
