/*
 * Popup for entering a new name, with an edit field, a clear button that shows only while the
 * field has text, and confirm and cancel buttons. Confirm trims the input and rejects an empty
 * result with a toast; otherwise it passes the name to the ConfirmListener. Confirm does not
 * dismiss the popup; only cancel closes it.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.me.R;

import app.util.ToastUtils2;

import razerdp.basepopup.BasePopupWindow;

public class RenamePopView extends BasePopupWindow {
    public EditText nameEdit;
    public ImageView clearView;
    public TextView confirmView;
    public TextView cancelView;
    public ConfirmListener listener;

    /**
     * The views are looked up after super(context) because they belong to the content view built
     * from onCreateContentView. The listener may be null, in which case confirm does nothing
     * beyond the empty check.
     */
    public RenamePopView(Context context, ConfirmListener listener) {
        super(context);

        this.listener = listener;
        nameEdit = (EditText) findViewById(R.id.name);
        clearView = (ImageView) findViewById(R.id.clear);
        confirmView = (TextView) findViewById(R.id.confirm);
        cancelView = (TextView) findViewById(R.id.cancel);

        setupListeners();
    }

    /**
     * Final because it is called from the constructor, where an overriding version would run
     * before a subclass's fields are initialised.
     */
    public final void setupListeners() {
        // One handler serves all three buttons and dispatches on the clicked view's id.
        setViewClickListener(v -> {
            int viewId = v.getId();
            if (viewId == R.id.clear) {
                nameEdit.setText("");
            } else if (viewId == R.id.confirm) {
                // Input made only of whitespace is empty after trim and is rejected.
                String name = nameEdit.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils2.show(R.string.me_change_nick_name);
                    return;
                }
                if (listener != null) {
                    listener.onConfirm(name);
                }
            } else if (viewId == R.id.cancel) {
                dismiss();
            }
        }, clearView,confirmView,cancelView);
        
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
                // when it toggles.
                clearView.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }


    /**
     * Setting the text also fires the watcher, so the clear icon matches the preset name.
     */
    public void setName(String name){
        this.nameEdit.setText(name);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_rename);
    }

    /**
     * Receives the trimmed, non-empty name when confirm is pressed.
     */
    public interface ConfirmListener {
        void onConfirm(String name);
    }
}
