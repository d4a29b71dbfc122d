/*
 * Declares a single callback, onBackPressed, that hands a boolean back to its caller.
 */
package app.ui;

public interface BackPressHandler {
    boolean onBackPressed();
}
