/*
 * Adds no members to the UI-settings delegate contract it extends.
 */
package app.map;

import app.map.remote.IUiSettingsDelegate;

public interface MapOverlay extends IUiSettingsDelegate {

}
