package widget;

import android.view.View;

/**
 * The field watcher of the government certification form: an {@link InputWatcher} under the name
 * that form uses, with its listener called Callback.
 */
public class TextWatcherAdapter extends InputWatcher {

    /** Hears the new text of a watched field, with the field itself. */
    public interface Callback extends InputWatcher.OnTextChangedListener {
    }

    public TextWatcherAdapter(View view, Callback callback) {
        super(view, callback);
    }
}
