/*
 * Connects the company form to its layout. The constructor looks up 24 views by id into the
 * fragment's fields and puts a debounced listener on 8 clickable views, each of which calls the
 * fragment's onClick with the tapped view. unbind undoes both by nulling each of those fields and
 * removing each listener, and it may follow the constructor once.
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
 * Binds McCompanyFragment's form views from its layout and sends taps on its buttons to McCompanyFragment.onClick.
 */
public class McCompanyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It becomes null once unbind has run, which is how unbind
     * recognises a second call.
     */
    public McCompanyFragment target;

    /**
     * The views that got a click listener, in the order of ids in the constructor, kept so that
     * unbind can take the listeners off again.
     */
    public View[] clickViews;

    /**
     * Runs on the main thread with source holding the fragment's inflated layout. Every id looked
     * up below must be in that layout, or the constructor throws before it finishes.
     */
    @UiThread
    public McCompanyFragment_ViewBinding(final McCompanyFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws instead of returning null when the id is missing or the
        // view has another class, and the quoted field name goes into that error. So once the
        // constructor returns, each field is non-null.
        target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
        target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
        target.et_phone_code = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'et_phone_code'", EditText.class);
        // The field tvSendAuthCode holds the view whose id is tv_obtain_phone_code, and that same
        // view is also in the click list below.
        target.tvSendAuthCode = Utils.findRequiredViewAsType(source, R.id.tv_obtain_phone_code, "field 'tvSendAuthCode'", TextView.class);
        target.ll_company = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
        target.tv_id_card = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tv_id_card'", TextView.class);
        target.et_id_card = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'et_id_card'", EditText.class);
        target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
        target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
        target.et_real_name = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'et_real_name'", EditText.class);
        target.et_credit_code = Utils.findRequiredViewAsType(source, R.id.et_credit_code, "field 'et_credit_code'", EditText.class);
        target.et_media_name = Utils.findRequiredViewAsType(source, R.id.et_media_name, "field 'et_media_name'", EditText.class);
        target.tv_credit_code = Utils.findRequiredViewAsType(source, R.id.tv_credit_code, "field 'tv_credit_code'", TextView.class);
        target.iv_company_photo = Utils.findRequiredViewAsType(source, R.id.iv_company_photo, "field 'iv_company_photo'", ImageView.class);
        target.et_media_summary = Utils.findRequiredViewAsType(source, R.id.et_media_summary, "field 'et_media_summary'", EditText.class);
        target.tv_media_summary = Utils.findRequiredViewAsType(source, R.id.tv_media_summary, "field 'tv_media_summary'", TextView.class);
        target.et_landline_num = Utils.findRequiredViewAsType(source, R.id.et_landline_num, "field 'et_landline_num'", EditText.class);
        target.et_office_email = Utils.findRequiredViewAsType(source, R.id.et_office_email, "field 'et_office_email'", EditText.class);
        target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        target.tv_classify_choose = Utils.findRequiredViewAsType(source, R.id.tv_classify_choose, "field 'tv_classify_choose'", TextView.class);
        target.tv_location_choose = Utils.findRequiredViewAsType(source, R.id.tv_location_choose, "field 'tv_location_choose'", TextView.class);
        target.iv_media_head = Utils.findRequiredViewAsType(source, R.id.iv_media_head, "field 'iv_media_head'", ImageView.class);
        target.iv_company_delete = Utils.findRequiredViewAsType(source, R.id.iv_company_delete, "field 'iv_company_delete'", ImageView.class);
        // tv_company_photo gets a listener but no field. The other seven clickable views are also
        // held in fields above.
        int[] ids = {R.id.tv_classify_choose, R.id.tv_location_choose, R.id.tv_company_photo, R.id.tv_btn, R.id.iv_company_delete, R.id.iv_media_head, R.id.iv_company_photo, R.id.tv_obtain_phone_code};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
            // The debouncing listener drops a tap that comes before the previous one has been
            // handled on the main thread, so a quick double tap reaches onClick only once.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // This calls the constructor's final parameter, not this.target. Clearing
                    // this.target in unbind therefore does not stop taps; only removing the
                    // listeners does.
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
        McCompanyFragment target = this.target;
        // The field is cleared before the views are, so a second unbind fails the check above even
        // if a later step here throws.
        this.target = null;

        // From here on, the fragment's fields are null. Code in the fragment may use them only
        // between the constructor and unbind.
        target.tv_phone_num = null;
        target.et_phone_num = null;
        target.et_phone_code = null;
        target.tvSendAuthCode = null;
        target.ll_company = null;
        target.tv_id_card = null;
        target.et_id_card = null;
        target.tv_company_name = null;
        target.et_company_name = null;
        target.tv_real_name = null;
        target.et_real_name = null;
        target.et_credit_code = null;
        target.et_media_name = null;
        target.tv_credit_code = null;
        target.iv_company_photo = null;
        target.et_media_summary = null;
        target.tv_media_summary = null;
        target.et_landline_num = null;
        target.et_office_email = null;
        target.tv_btn = null;
        target.tv_classify_choose = null;
        target.tv_location_choose = null;
        target.iv_media_head = null;
        target.iv_company_delete = null;
        // clickViews holds the 8 clickable views in ids order, so this removes each listener the
        // constructor set.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
