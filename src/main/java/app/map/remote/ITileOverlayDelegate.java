/*
 * Declares a tile layer fed through a TileLoader or a TileProviderCallback, with disk cache and
 * visibility switches; writeTile takes raw bytes and returns an int.
 */
package app.map.remote;

import map.overlay.TiledOverlay;

import tile.TileLoader;

public interface ITileOverlayDelegate {
    void remove();

    void setDiskCacheEnabled(boolean enable);

    void setTileLoader(TileLoader tileLoader);

    void setTileProvider(TiledOverlay.TileProviderCallback tileProviderCallback);

    void setVisible(boolean visible);

    int writeTile(byte[] data);
}
