/*
 * Declares operations on GLOverlay objects: adding one, optionally with an OverlayCallback,
 * updating, removing or clearing them, and setting the layer's draw switch, offset and order.
 */
package app.map.remote;

import gl.GLOverlay;

public interface IGLOverlayLayerDelegate {
    void addOverlay(GLOverlay glOverlay);

    void addOverlayWithCallback(GLOverlay glOverlay, GLOverlay.OverlayCallback overlayCallback);

    void clear();

    void removeOverlay(GLOverlay glOverlay);

    void setDrawEnabled(boolean enabled);

    void setLayerOffset(float offsetX, float offsetY);

    void setLayerOrder(int order);

    void updateOverlay(GLOverlay glOverlay);
}
