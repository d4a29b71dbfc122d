package app.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the app's start screen (its launcher activity), as tapping the app's icon would.
 */
public class LaunchWorker {
  public final Context context;

  public LaunchWorker(Context context) {
    this.context = context;
  }

  public void execute() {
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    if (intent == null) {
      return;
    }
    // Started from outside an activity (a shortcut callback), the screen needs a task of its own.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }
}
