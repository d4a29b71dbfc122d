/*
 * Starts a new LaunchWorker, built from the stored context, and executes it each time start() is
 * called.
 */
package app.launch;

import android.content.Context;

public class LaunchAction implements Startable {
  public final Context context;

  public LaunchAction(Context context) {
    this.context = context;
  }

  @Override
  public void start() {
    new LaunchWorker(context).execute();
  }
}
