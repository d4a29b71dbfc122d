package widget;

import android.view.View;

/**
 * The field watcher of the personal certification form: an {@link InputWatcher} under the name
 * that form uses, with its listener called OnTextChangeListener.
 */
public class TextChangeWatcher extends InputWatcher {

    /** Hears the new text of a watched field, with the field itself. */
    public interface OnTextChangeListener extends InputWatcher.OnTextChangedListener {
    }

    public TextChangeWatcher(View view, OnTextChangeListener listener) {
        super(view, listener);
    }
}
