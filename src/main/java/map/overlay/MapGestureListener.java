/*
 * Callback contract for map scroll, fling and zoom gestures, with start, ongoing and end phases
 * plus cancellation.
 */
package map.overlay;

public interface MapGestureListener {
	  void onScrollStart(float x, float y);
	  void onScroll(float x, float y);
	  void onScrollEnd(float x, float y);
	  void onFling(float velocityX, float velocityY);
	  void onCancel();
	  void onZoomStart(float x, float y);
	  void onZoom(float x, float y);
	  void onZoomEnd(float x, float y);
}
