/*
 * Connects the personal form to its layout. The constructor stores 22 views in the fragment's
 * fields and gives 11 views a debounced listener that passes the tapped view to the fragment's
 * onClick. unbind clears those fields and listeners and may run only once after the constructor.
 */
package com.dravator.certification.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.modle_media_certification.R;

/**
 * Binds McPersonalFragment's form views from its layout and sends taps on its buttons to McPersonalFragment.onClick.
 */
public class McPersonalFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. It is null after unbind, which serves as the
     * already-unbound flag.
     */
    public McPersonalFragment target;

    /**
     * The 11 views with a listener, in the order of the ids array, kept so unbind can clear them.
     */
    public View[] clickViews;

    /**
     * Call on the main thread with the root of the fragment's inflated layout. A lookup throws if
     * an id is missing or has the wrong view class, and the thrown message carries the quoted
     * field name.
     */
    @UiThread
    public McPersonalFragment_ViewBinding(final McPersonalFragment target, View source) {
        this.target = target;

        // Each lookup is required and never returns null, so after the constructor every field
        // below can be used without a null check until unbind.
        target.iv_media_head = Utils.findRequiredViewAsType(source, R.id.iv_media_head, "field 'iv_media_head'", ImageView.class);
        target.tv_classify_choose = Utils.findRequiredViewAsType(source, R.id.tv_classify_choose, "field 'tv_classify_choose'", TextView.class);
        target.et_media_name = Utils.findRequiredViewAsType(source, R.id.et_media_name, "field 'et_media_name'", EditText.class);
        target.et_media_summary = Utils.findRequiredViewAsType(source, R.id.et_media_summary, "field 'et_media_summary'", EditText.class);
        target.tv_media_summary = Utils.findRequiredViewAsType(source, R.id.tv_media_summary, "field 'tv_media_summary'", TextView.class);
        target.tv_location_choose = Utils.findRequiredViewAsType(source, R.id.tv_location_choose, "field 'tv_location_choose'", TextView.class);
        target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
        target.tv_phone_num_p = Utils.findRequiredViewAsType(source, R.id.tv_phone_num_p, "field 'tv_phone_num_p'", TextView.class);
        target.tv_real_name_p = Utils.findRequiredViewAsType(source, R.id.tv_real_name_p, "field 'tv_real_name_p'", TextView.class);
        target.et_real_name_p = Utils.findRequiredViewAsType(source, R.id.et_real_name_p, "field 'et_real_name_p'", EditText.class);
        target.tv_id_card_content_p = Utils.findRequiredViewAsType(source, R.id.tv_id_card_content_p, "field 'tv_id_card_content_p'", TextView.class);
        target.et_id_card_p = Utils.findRequiredViewAsType(source, R.id.et_id_card_p, "field 'et_id_card_p'", EditText.class);
        target.ll_personal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'll_personal'", LinearLayout.class);
        target.iv_positive = Utils.findRequiredViewAsType(source, R.id.iv_positive, "field 'iv_positive'", ImageView.class);
        target.iv_positive_delete = Utils.findRequiredViewAsType(source, R.id.iv_positive_delete, "field 'iv_positive_delete'", ImageView.class);
        target.tv_id_positive = Utils.findRequiredViewAsType(source, R.id.tv_id_positive, "field 'tv_id_positive'", TextView.class);
        target.iv_reverse = Utils.findRequiredViewAsType(source, R.id.iv_reverse, "field 'iv_reverse'", ImageView.class);
        target.tv_id_reverse = Utils.findRequiredViewAsType(source, R.id.tv_id_reverse, "field 'tv_id_reverse'", TextView.class);
        target.iv_reverse_delete = Utils.findRequiredViewAsType(source, R.id.iv_reverse_delete, "field 'iv_reverse_delete'", ImageView.class);
        target.et_phone_code = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'et_phone_code'", EditText.class);
        target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        // Unlike the company and government forms, this form keeps the code-request view under its
        // own name, tv_obtain_phone_code, and not as tvSendAuthCode.
        target.tv_obtain_phone_code = Utils.findRequiredViewAsType(source, R.id.tv_obtain_phone_code, "field 'tv_obtain_phone_code'", TextView.class);
        // Each of the 11 ids here is also bound as a field above. Both the picture views and the
        // text views next to them, positive and reverse, are tappable.
        int[] ids = {R.id.tv_classify_choose, R.id.tv_location_choose, R.id.tv_id_positive, R.id.tv_id_reverse, R.id.iv_reverse_delete, R.id.iv_positive_delete, R.id.iv_media_head, R.id.iv_positive, R.id.iv_reverse, R.id.tv_obtain_phone_code, R.id.tv_btn};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
            // A tap that comes before the previous one has been handled on the main thread is
            // dropped by the debouncing listener, so a double tap runs onClick once.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The listener keeps the constructor's final parameter, so nulling this.target
                    // does not cut it off; only removing the listener in unbind does.
                    target.onClick(p0);
                }
            });
        }
    }

    @CallSuper
    @Override
    public void unbind() {
        // unbind may run once. A second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        McPersonalFragment target = this.target;
        // Clearing the field before the rest means a second unbind throws at the check above even
        // if this one stopped partway.
        this.target = null;

        // After this, the fragment's view fields are null and must not be used until a new binding
        // fills them again.
        target.iv_media_head = null;
        target.tv_classify_choose = null;
        target.et_media_name = null;
        target.et_media_summary = null;
        target.tv_media_summary = null;
        target.tv_location_choose = null;
        target.et_phone_num = null;
        target.tv_phone_num_p = null;
        target.tv_real_name_p = null;
        target.et_real_name_p = null;
        target.tv_id_card_content_p = null;
        target.et_id_card_p = null;
        target.ll_personal = null;
        target.iv_positive = null;
        target.iv_positive_delete = null;
        target.tv_id_positive = null;
        target.iv_reverse = null;
        target.tv_id_reverse = null;
        target.iv_reverse_delete = null;
        target.et_phone_code = null;
        target.tv_btn = null;
        target.tv_obtain_phone_code = null;
        // clickViews is in ids order and holds all 11 clickable views, so every listener set in
        // the constructor is removed.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
