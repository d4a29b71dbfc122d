/*
 * Extends the overlay contract with an IndoorBuildingData holder and a lookup from a LatLng to the
 * BuildingFloor at that point.
 */
package app.map.remote;

import map.overlay.BuildingFloor;
import map.overlay.IndoorBuildingData;

import com.amap.api.maps.model.LatLng;

public interface IIndoorBuildingDelegate extends IOverlayDelegate {
    IndoorBuildingData getBuildingData();

    BuildingFloor getFloorAt(LatLng point);

    void setBuildingData(IndoorBuildingData data);
}
