/*
 * Receives Getui push events; most callbacks only log what they get. onReceiveMessageData reports
 * receipt back to Getui, decodes the payload with the platform default charset and first tries
 * handleAppPush. handleAppPush passes RTC-join or reporter-connection pushes to an ARouter service
 * on the current live Activity. Any payload it does not handle goes to showNotificationIfEnabled,
 * then showNotification, which may post EventBus events and builds a system notification that
 * opens SplashActivity with the raw payload in the "data" extra.
 */
package com.dravator.basic.main.service;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.service.AliRtcService;
import com.dravator.basic.common.service.ReporterConnectService;
import com.dravator.basic.dao.model.events.MediaCheckEvent;
import com.dravator.basic.dao.model.events.PaymentEvent;
import com.dravator.basic.dao.model.notification.PushBean;
import com.dravator.basic.dao.model.notification.PushCustomBean;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;
import app.jsbridge2.JsonUtils;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.ResourceUtils;

import lifecycle.ActivityLifecycleManager;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class GeTuiIntentService extends GTIntentService {

    /*
     * 重写onNotificationMessageArrived方法，接收通知到来的消息。
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        Log.d(TAG, "onNotificationMessageArrived -> " + "appid = " + gtNotificationMessage.getAppid()
                + "\ntaskid = " + gtNotificationMessage.getTaskId() + "\nmessageid = "
                + gtNotificationMessage.getMessageId() + "\npkg = " + gtNotificationMessage.getPkgName() + "\ncid = "
                + gtNotificationMessage.getClientId() + "\ntitle = " + gtNotificationMessage.getTitle()
                + "\ncontent = " + gtNotificationMessage.getContent());
    }

    /**
     * 重写onNotificationMessageClicked方法，接收通知被点击的消息。
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        Log.d(TAG, "onNotificationMessageClicked -> " + "appid = " + gtNotificationMessage.getAppid()
                + "\ntaskid = " + gtNotificationMessage.getTaskId() + "\nmessageid = "
                + gtNotificationMessage.getMessageId() + "\npkg = " + gtNotificationMessage.getPkgName() + "\ncid = "
                + gtNotificationMessage.getClientId() + "\ntitle = " + gtNotificationMessage.getTitle()
                + "\ncontent = " + gtNotificationMessage.getContent());
    }

    /**
     * The client id is only logged; nothing in this class stores it.
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // Reports this task and message back to Getui with a fixed action code; the result is only
        // logged and does not affect handling.
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        Log.d(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.d(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = "
                + messageid + "\npkg = " + pkg + "\n" + "cid = " + cid + "\npayload= "
                + (payload == null ? "null" : new String(payload)));
        // A null payload is logged and then ignored, with no app handling and no notification.
        if (payload != null) {
            String data = new String(payload);
            Log.d(TAG, "receiver payload = " + data);
            // A true result means an Activity-side service took the push, so no system
            // notification is shown for it.
            boolean handledByApp = handleAppPush(data);
            if (!handledByApp) {
                showNotificationIfEnabled(context, data);
            }
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, "onReceiveCommandResult -> " + cmdMessage);
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "onReceiveServicePid -> " + pid);
    }

    /**
     * From Android 13 (API 33) on, the notification is skipped when the user has disabled
     * notifications for the app. On older versions it is always posted.
     */
    public void showNotificationIfEnabled(Context context, String content) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            if (notificationManagerCompat.areNotificationsEnabled()) {
                showNotification(context, content);
            }
        } else {
            showNotification(context, content);
        }
    }

    /**
     * Builds and posts one notification for a raw JSON payload. If the payload is not valid JSON,
     * the title and text stay "title" and "content". If it parses but lacks a key, optString gives
     * an empty string. The notification is posted in both cases.
     */
    public void showNotification(Context context, String content) {
        String title = "title";
        String text = "content";
        try {
            JSONObject jsonObject = new JSONObject(content);
            title = jsonObject.optString("title");
            text = jsonObject.optString("content");
            PushBean pushBean = JsonUtils.fromJson(content, PushBean.class);
            // Content type 28 posts a user-info reload event and 300 posts a PaymentEvent. These
            // fire only on this notification path, after handleAppPush has declined the push.
            if (pushBean != null && pushBean.getCustom() != null
                    && pushBean.getCustom().getContentType() == 28) {
                EventBus.getDefault().post(new MediaCheckEvent(MediaCheckEvent.RELOAD_USER_INFO));
            }
            if (pushBean != null && pushBean.getCustom() != null
                    && pushBean.getCustom().getContentType() == 300) {
                EventBus.getDefault().post(new PaymentEvent());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The current time, truncated to int, is both the notification id and the PendingIntent
        // request code. Each notification therefore gets its own PendingIntent, and
        // FLAG_UPDATE_CURRENT does not replace the "data" extra of earlier ones.
        int notificationId = (int) System.currentTimeMillis();
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent();
        String packageName = context.getPackageName();
        // SplashActivity is addressed by class name; NEW_TASK is needed because the start comes
        // from a service context.
        intent.setComponent(new ComponentName(packageName, "com.dravator.basic.main.guide.SplashActivity"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.intent.action.push");
        intent.putExtra("data", content);
        // 弹出通知
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String channel = "1";
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel);
        // Channels exist only from Android 8 (API 26). Creating channel "1" on every call is
        // harmless, because an existing channel is not reset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(
                    channel, "pushChannel", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(mChannel);
        }
        int iconId = ResourceUtils.getIconId(context);
        int smallIconId = ResourceUtils.getMipmapId(context, "icon_push_small");
        // A return of 0 from getMipmapId means no icon_push_small resource exists, so the app icon
        // is used as the small icon as well.
        if (smallIconId == 0) {
            smallIconId = iconId;
        }
        builder.setWhen(System.currentTimeMillis())
                .setContentTitle(title)
                .setContentText(text)
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSmallIcon(smallIconId)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), iconId))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * Tries to pass a push to a live screen and reports whether it did. Every early false return
     * (empty body, unparsable JSON, no custom part, no application, lifecycle manager or current
     * Activity, finishing Activity, missing service) makes the caller show a notification instead.
     */
    public final boolean handleAppPush(String msgBody) {
        if (TextUtils.isEmpty(msgBody)) {
            return false;
        }
        PushBean pushBean = JsonUtils.fromJson(msgBody, PushBean.class);
        if (pushBean == null) {
            return false;
        }
        PushCustomBean customBean = pushBean.getCustom();
        if (customBean == null) {
            return false;
        }
        BaseApplication application = BaseApplication.instance();
        if (application == null) {
            return false;
        }
        ActivityLifecycleManager lifecycleManager = application.getActivityLifecycleManager();
        if (lifecycleManager == null) {
            return false;
        }
        // 有存活的界面时交给当前 Activity 处理
        Activity activity = lifecycleManager.getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        // The RTC flag is checked before the reporter flag, so a push that sets both only joins
        // the RTC channel. The service call is posted to the Activity's UI thread, and true is
        // returned without waiting for it.
        if (customBean.isXWMRTCPush()) {
            AliRtcService rtcService = ARouter.getInstance().navigation(AliRtcService.class);
            if (rtcService == null) {
                return false;
            }
            activity.runOnUiThread(() -> rtcService.joinRtcChannel(activity, msgBody));
            return true;
        }
        if (customBean.isReporterConnection()) {
            ReporterConnectService connectService = ARouter.getInstance().navigation(ReporterConnectService.class);
            if (connectService == null) {
                return false;
            }
            // Passes the id, connection id, phone, the push title and a false flag to the reporter
            // service on the UI thread.
            activity.runOnUiThread(() -> connectService.connectReporter(
                    activity,
                    customBean.getId(),
                    customBean.getConnectionId(),
                    customBean.getPhone(),
                    pushBean.getTitle(),
                    false
            ));
            return true;
        }
        return false;
    }
}
