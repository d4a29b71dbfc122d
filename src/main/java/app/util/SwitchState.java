/*
 * Holds one process-wide boolean flag, false until setEnabled is called.
 */
package app.util;

public class SwitchState {
    public static boolean enabled;

    public static boolean getEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        SwitchState.enabled = enabled;
    }

}
