/*
 * Declares a group of GroupItem entries that can be added one at a time or set as a list and
 * looked up by an IPoint, with group-wide anchor, clickable, enabled and visible settings; only
 * getId declares RemoteException.
 */
package app.map.remote;

import android.os.RemoteException;

import map.overlay.GroupItem;

import com.autonavi.amap.mapcore.IPoint;

import java.util.List;

public interface IGroupDelegate {
    void addItem(GroupItem markerItem);

    GroupItem findItem(IPoint point);

    String getId() throws RemoteException;

    void setAnchor(float anchorX, float anchorY);

    void setClickable(boolean clickable);

    void setEnabled(boolean enabled);

    void setItems(List<GroupItem> items);

    void setVisible(boolean visible);
}
