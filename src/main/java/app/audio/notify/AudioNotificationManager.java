/*
 * Shows an audio playback notification built from a custom layout with play or pause, previous,
 * next and close buttons, a title and a cover image. The constructor registers an AudioReceiver,
 * built with the given callback, for five actions suffixed with receiverId, and the buttons'
 * pending intents broadcast those same strings. show asks for the notification permission on
 * Android 13 and later when a live activity exists, then createNotification builds the channel,
 * remoteViews and notification and hands off to updateViews. The notification is only posted from
 * the cover-load listener, after the image loads or fails. release unregisters the receiver and
 * cancels the notification; clearing notificationManager also makes cover loads still in flight
 * drop their result.
 */
package app.audio.notify;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.load.engine.GlideException;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.notification.AudioReceiver;

import lifecycle.ActivityLifecycleManager;

import app.util.ResourceUtils;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
public class AudioNotificationManager {

    public String channelId = "112233";

    /**
     * The same ID is used for every notify and for cancel, so each update replaces the one
     * notification instead of adding another.
     */
    public static final int NOTIFICATION_ID = 256;

    public Context context;

    /**
     * Set only in the constructor and cleared by release, so a released manager does not get its
     * receiver back.
     */
    public AudioReceiver receiver;

    /**
     * 通知栏创建需要两样
     */
    public RemoteViews remoteViews;

    /**
     * Holds remoteViews as its custom view; updateViews changes remoteViews in place and re-posts
     * this object to push the changes.
     */
    public Notification notification;

    public NotificationManager notificationManager;

    /**
     * 通知栏意图标识
     */
    public int receiverId;

    /**
     * Increases with each cover load, so only the latest load updates the notification.
     */
    private int coverLoadId;

    /**
     * Registers on the application context, so the receiver is tied to the process-wide context
     * rather than to whichever context the caller passed.
     */
    public AudioNotificationManager(Context context, AudioControlCallback callback) {
        this.context = context.getApplicationContext();
        if (receiver == null) {
            receiver = new AudioReceiver(callback);
            // The receiver's hash code makes each instance's actions distinct: with a hash of
            // 12345 the next button sends ACTION_NEXT12345, which another manager's filter does
            // not match.
            receiverId = receiver.hashCode();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("ACTION_CLOSE" + receiverId);
            intentFilter.addAction("ACTION_PLAY_PAUSE" + receiverId);
            intentFilter.addAction("ACTION_DETAIL" + receiverId);
            intentFilter.addAction("ACTION_NEXT" + receiverId);
            intentFilter.addAction("ACTION_PREV" + receiverId);
            // On Android 13 and later the receiver is registered as not exported, so only
            // broadcasts from this app, including its own pending intents, reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                this.context.registerReceiver(receiver, intentFilter);
            }
        }
    }

    /**
     * Both steps are guarded by null checks, so a second call does nothing.
     */
    public void release() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
            notificationManager = null;
        }
    }

    /**
     * Returns without showing anything when the application or its lifecycle manager is missing.
     */
    public void show(boolean prepare, boolean hasPrevious, boolean hasNext, String title, String imgUrl) {
        BaseApplication appApplication = BaseApplication.instance();
        if (appApplication == null) {
            return;
        }
        ActivityLifecycleManager activityLifecycleManager = appApplication.getActivityLifecycleManager();
        if (activityLifecycleManager == null) {
            return;
        }
        Activity activity = activityLifecycleManager.getCurrentActivity();
        // The permission is requested only with a live, non-finishing activity; otherwise the
        // notification is built directly without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && activity != null && !activity.isFinishing()) {
            new com.tbruyelle.rxpermissions2.RxPermissions(activity).request(Manifest.permission.POST_NOTIFICATIONS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(granted -> {
                        // The result arrives on the main thread, so createNotification runs there;
                        // if the user denies the permission, nothing is created.
                        if (granted) {
                            createNotification(prepare, hasPrevious, hasNext, title, imgUrl);
                        }
                    });
        } else {
            createNotification(prepare, hasPrevious, hasNext, title, imgUrl);
        }
    }

    /**
     * Builds an implicit broadcast for the given action. Request code 0 is shared, but intents
     * with different actions still give distinct PendingIntents because the action is part of
     * intent matching; FLAG_UPDATE_CURRENT reuses the existing one for the same action.
     */
    public final PendingIntent createPendingIntent(String action) {
        Intent pendingIntent = new Intent(action);
        return PendingIntent.getBroadcast(context, 0, pendingIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Must run before updateViews, which writes into remoteViews. Every call replaces remoteViews
     * and notification with fresh objects and wires each button to its action.
     */
    public final void createNotification(boolean prepare, boolean hasPrevious, boolean hasNext, String title, String imgUrl) {
        String string = context.getString(R.string.app_name);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_audio_notification);
        remoteViews.setOnClickPendingIntent(R.id.iv_audio_play, createPendingIntent("ACTION_PLAY_PAUSE" + receiverId));
        remoteViews.setOnClickPendingIntent(R.id.iv_audio_next, createPendingIntent("ACTION_NEXT" + receiverId));
        remoteViews.setOnClickPendingIntent(R.id.iv_audio_prev, createPendingIntent("ACTION_PREV" + receiverId));
        remoteViews.setOnClickPendingIntent(R.id.iv_audio_close, createPendingIntent("ACTION_CLOSE" + receiverId));
        // Android 8 and later need a channel; creating it again on later calls keeps the existing
        // channel. Low importance posts without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel importance = new NotificationChannel(channelId, string, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(importance);
            notification = new Notification.Builder(context, channelId)
                    .setContentIntent(createPendingIntent("ACTION_DETAIL" + receiverId))
                    .setSmallIcon(ResourceUtils.getSmallIcon(context))
                    .setCustomContentView(remoteViews)
                    .setOngoing(false)
                    .build();
        } else {
            // Before Android 8 there are no channels, and the compat builder ignores channelId.
            notification = new NotificationCompat.Builder(context, channelId)
                    .setContentIntent(createPendingIntent("ACTION_DETAIL" + receiverId))
                    .setSmallIcon(ResourceUtils.getSmallIcon(context))
                    .setCustomContentView(remoteViews)
                    .setOngoing(false)
                    .build();
        }
        // Assigning instead of OR-ing leaves FLAG_ONGOING_EVENT as the only flag, so the
        // notification stays ongoing and cannot be swiped away.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        updateViews(prepare, hasPrevious, hasNext, title, imgUrl);
    }

    /**
     * Sets the enabled state of the buttons, the play icon and the title, then starts a cover load
     * whose listener posts the notification. prepare true shows notify_audio_play; false shows
     * notify_audio_pause.
     */
    public void updateViews(boolean prepare, boolean hasPrevious, boolean hasNext, String title, String imgUrl) {
        remoteViews.setBoolean(R.id.iv_audio_next, "setEnabled", hasNext);
        remoteViews.setBoolean(R.id.iv_audio_prev, "setEnabled", hasPrevious);

        remoteViews.setImageViewResource(R.id.iv_audio_play, prepare ? R.mipmap.notify_audio_play : R.mipmap.notify_audio_pause);
        remoteViews.setTextViewText(R.id.tv_audio_title, title);
        // Each call takes a new id. If calls 1 and 2 overlap and load 1 finishes last, coverLoadId
        // is already 2, so the result of load 1 is dropped.
        final int loadId = ++coverLoadId;
        com.bumptech.glide.Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(imgUrl)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Also drops results that arrive after release has cleared
                        // notificationManager.
                        if (loadId != coverLoadId || notificationManager == null) {
                            return false;
                        }

                        int w = resource.getWidth();
                        int h = resource.getHeight();
                        // Shrinks large covers by an integer factor. The factor comes from the
                        // width when the width exceeds 1000, otherwise from the height: 2500 by
                        // 1800 gives zoom 3 and 833 by 600, and 800 by 2100 gives zoom 3 and 266
                        // by 700.
                        if (w > 1000 || h > 1000) {
                            int zoom = (w > 1000 ? (w / 1000) : (h / 1000)) + 1;
                            resource = Bitmap.createScaledBitmap(resource, w / zoom, h / zoom, true);
                        }
                        remoteViews.setImageViewBitmap(R.id.iv_audio_cover, resource);
                        notificationManager.notify(NOTIFICATION_ID, notification);
                        // Returning false lets Glide go on with its normal handling of the result.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (loadId != coverLoadId || notificationManager == null) {
                            return false;
                        }
                        // A failed load still posts the notification, using the default cover.
                        remoteViews.setImageViewResource(R.id.iv_audio_cover, R.mipmap.notify_audio_cover_default);
                        notificationManager.notify(NOTIFICATION_ID, notification);
                        return false;
                    }
                })
                .preload(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }
}
