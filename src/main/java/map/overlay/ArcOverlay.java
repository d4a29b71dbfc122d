/*
 * Wraps a map arc in one of two modes: backed by a remote IArcDelegate, or by a local ArcOptions
 * together with a weakly held MapListener. Each getter asks the delegate first, then the options,
 * and otherwise returns zero or false. Each setter writes through the delegate, or else changes
 * the options and calls refresh, which sends the whole options object to the listener under this
 * overlay's id. Public methods catch Throwable and print it, except refresh, which drops it
 * silently, so a failure shows up only as a default return value.
 */
package map.overlay;

import android.text.TextUtils;

import app.map.core.MapListener;
import app.map.remote.IArcDelegate;
import com.amap.api.maps.model.ArcOptions;

import java.lang.ref.WeakReference;

public final class ArcOverlay extends OverlayBase {


    public float getStrokeWidth() {
        try {
            return this.delegate != null ? this.delegate.getStrokeWidth() : this.options != null ? this.options.g() : 0.0F;
        } catch (Throwable e) {
            e.printStackTrace();
            return 0.0F;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof ArcOverlay) {
            try {
                // Without a delegate, two overlays are equal when they are the same object or
                // their ids match; TextUtils.equals also counts two null ids as equal.
                return this.delegate != null ? this.delegate.isSameOverlay(((ArcOverlay)obj).delegate) : super.equals(obj) || TextUtils.equals(((ArcOverlay)obj).getId(), this.getId());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    public void setStrokeColor(int strokeColor) {
        try {
            if (this.delegate != null) {
                this.delegate.setStrokeColor(strokeColor);
            } else if (this.options != null) {
                this.options.k(strokeColor);
                // Changing the options alone does not reach the map; refresh pushes the updated
                // options to the listener.
                this.refresh();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public int hashCode() {
        try {
            return this.delegate != null ? this.delegate.getHashCode() : super.hashCode();
        } catch (Throwable e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Set only by the delegate constructor; when it is non-null it takes precedence over options
     * in every accessor.
     */
    public IArcDelegate delegate;
    public ArcOptions options;
    /**
     * Held weakly so this overlay does not keep the listener alive; once the listener is cleared,
     * remove and refresh do nothing.
     */
    public WeakReference<MapListener> listenerRef;

    public void setStrokeWidth(float strokeWidth) {
        try {
            if (this.delegate != null) {
                this.delegate.setStrokeWidth(strokeWidth);
            } else if (this.options != null) {
                this.options.l(strokeWidth);
                this.refresh();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public boolean isVisible() {
        try {
            return this.delegate != null ? this.delegate.isVisible() : this.options != null ? this.options.i() : false;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public float getZIndex() {
        try {
            return this.delegate != null ? this.delegate.getZIndex() : this.options != null ? this.options.h() : 0.0F;
        } catch (Throwable e) {
            e.printStackTrace();
            return 0.0F;
        }
    }

    public void remove() {
        try {
            if (this.delegate != null) {
                this.delegate.remove();
            } else {
                // In options mode the overlay cannot remove itself, so it asks the listener to
                // remove it by id.
                MapListener listener = (MapListener)this.listenerRef.get();
                if (listener != null) {
                    listener.removeOverlay(this.id);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public void setZIndex(float zIndex) {
        try {
            if (this.delegate != null) {
                this.delegate.setZIndex(zIndex);
            } else if (this.options != null) {
                this.options.o(zIndex);
                this.refresh();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public void setVisible(boolean visible) {
        try {
            if (this.delegate != null) {
                this.delegate.setVisible(visible);
            } else if (this.options != null) {
                this.options.m(visible);
                this.refresh();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public int getStrokeColor() {
        try {
            return this.delegate != null ? this.delegate.getStrokeColor() : this.options != null ? this.options.f() : 0;
        } catch (Throwable e) {
            e.printStackTrace();
            return 0;
        }
    }

    public String getId() {
        try {
            // In options mode this is the id inherited from the base class, passed in through the
            // options constructor.
            return this.delegate != null ? this.delegate.getId() : this.id;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public ArcOverlay(MapListener listener, ArcOptions options, String id) {
        super(id);
        this.listenerRef = new WeakReference<>(listener);
        this.options = options;
    }

    public ArcOverlay(IArcDelegate delegate) {
        // Delegate mode passes an empty id, which is why getId reports the delegate's id instead.
        super("");
        this.delegate = delegate;
    }

    public final void refresh() {
        try {
            MapListener mapListener = (MapListener)this.listenerRef.get();
            // Both a non-empty id and a live listener are required; otherwise the change stays
            // only in the local options.
            if (!TextUtils.isEmpty(this.id) && mapListener != null) {
                mapListener.updateArcOptions(this.id, this.options);
            }
        } catch (Throwable e) {
        }

    }
}
