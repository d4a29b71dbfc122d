/*
 * Adds no members to the projection delegate contract it extends.
 */
package app.map;

import app.map.remote.IProjectionDelegate;

public interface MapCallback extends IProjectionDelegate {

}
