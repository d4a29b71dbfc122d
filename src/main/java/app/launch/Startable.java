/*
 * Single-method contract for starting work, implemented by LaunchAction.
 */
package app.launch;

public interface Startable {
  void start();
}
