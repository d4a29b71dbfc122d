package stats;

import android.app.Application;

/**
 * What the statistics side knows of the installation and user: the app it runs in, its key and
 * token, the distribution channel, and the last push notification the user opened.
 */
public final class UserInfoStore {

    private static Application application;
    private static String appKey = "";
    private static String token = "";
    private static String channel = "";
    private static String openedMessageId;
    private static String openedMessageTitle;
    private static boolean openedFromNotification;

    private UserInfoStore() {
    }

    public static void init(Application app, String key, String userToken) {
        application = app;
        appKey = key == null ? "" : key;
        token = userToken == null ? "" : userToken;
    }

    public static Application getApplication() {
        return application;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getToken() {
        return token;
    }

    public static void setChannel(String name) {
        channel = name == null ? "" : name;
    }

    public static String getChannel() {
        return channel;
    }

    /** Records that the app was (or was not) opened from the given push message. */
    public static void onNotificationOpened(boolean opened, String messageId, String title) {
        openedFromNotification = opened;
        openedMessageId = messageId;
        openedMessageTitle = title;
    }

    public static boolean isOpenedFromNotification() {
        return openedFromNotification;
    }

    public static String getOpenedMessageId() {
        return openedMessageId;
    }

    public static String getOpenedMessageTitle() {
        return openedMessageTitle;
    }
}
