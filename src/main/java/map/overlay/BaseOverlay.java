/*
 * Base for overlays that keep their own visibility flag, which starts out visible.
 */
package map.overlay;

public abstract class BaseOverlay extends AbstractOverlay {
    public boolean visible = true;
}
