/*
 * Checks whether the app may post notifications, and opens a settings screen where the user can
 * change that. areNotificationsEnabled picks the check by SDK level: Android O and later use a
 * reflective call into the notification service, and earlier versions use an AppOps check. The two
 * checks answer differently when reflection fails: the reflective one returns true and the legacy
 * one returns false. openNotificationSettings stands apart and only starts a settings activity.
 */
package app.util2;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationPermissionUtils {

  /**
   * These names are looked up by reflection on AppOpsManager in isNotificationEnabledLegacy.
   */
  public final static  String CHECK_OP_NO_THROW_METHOD = "checkOpNoThrow";
  public final static  String OP_POST_NOTIFICATION_NAME = "OP_POST_NOTIFICATION";

  public static void openNotificationSettings(Context context) {
    final Intent intent = new Intent();
    // On O and later this opens the app-details page through a package: URI; earlier versions use
    // the notification-settings action with package and uid extras. FLAG_ACTIVITY_NEW_TASK lets a
    // non-Activity Context start it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      intent.setData(Uri.fromParts("package",
              context.getApplicationContext().getPackageName(), null));
    } else {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
      intent.putExtra("app_package", context.getApplicationContext().getPackageName());
      intent.putExtra("app_uid", context.getApplicationInfo().uid);
    }
    context.startActivity(intent);
  }

  public static boolean areNotificationsEnabledReflect(@NonNull Context context) {
    ApplicationInfo appInfo = context.getApplicationInfo();
    String pkg = context.getApplicationContext().getPackageName();
    int uid = appInfo.uid;

    try {
      NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      Class appOpsClass = notificationManager.getClass();
      // getDeclaredMethod plus setAccessible reaches the manager's non-public getService; the
      // returned service object is then asked about this package and uid.
      Method method = appOpsClass.getDeclaredMethod("getService");
      method.setAccessible(true);
      Object inm = method.invoke(notificationManager);

      Method sbn = inm.getClass().getDeclaredMethod("areNotificationsEnabledForPackage", String.class, int.class);
      sbn.setAccessible(true);
      Object result = sbn.invoke(inm, pkg, uid);
      // A non-Boolean result falls through to true, as does any exception, so a failed lookup
      // reports notifications as enabled.
      if (result instanceof Boolean) {
        return (boolean) result;
      }
    } catch (Exception e) {
        return true;
    }
    return true;
  }

  @RequiresApi(api = Build.VERSION_CODES.KITKAT)
  public static boolean isNotificationEnabledLegacy(@NonNull Context context) {
    AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
    ApplicationInfo appInfo = context.getApplicationInfo();
    String pkg = context.getApplicationContext().getPackageName();
    int uid = appInfo.uid;

    Class appOpsClass = null;

    try {
      appOpsClass = Class.forName(AppOpsManager.class.getName());
      Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW_METHOD, Integer.TYPE, Integer.TYPE, String.class);
      Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION_NAME);

      // The field is static, so the argument to get is ignored; its int value is the op code
      // passed to checkOpNoThrow with the uid and package.
      int value = (int) opPostNotificationValue.get(Integer.class);
      return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Reached only after a reflection failure, which is logged and reported as disabled.
    return false;
  }

  public static boolean areNotificationsEnabled(Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      return NotificationPermissionUtils.areNotificationsEnabledReflect(context);
    } else {
      return NotificationPermissionUtils.isNotificationEnabledLegacy(context);
    }
  }
}
