/*
 * Fills ExaminationActivity's view fields and routes its taps through ButterKnife's Unbinder
 * contract. The one-argument constructor searches the whole window, the two-argument one assigns
 * each field and attaches one debouncing listener per clickable id, and unbind() reverses both
 * exactly once. The activity's layout must already be set when binding starts, because every
 * lookup throws when its id is absent. The listeners keep a reference to the activity until unbind
 * clears them.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.basic.me.R;

/**
 * Wires ExaminationActivity's @BindView fields to the views of activity_examination and sends the
 * taps of its @OnClick views (back, the four exam entries and the score line) to click. unbind()
 * undoes both.
 */
public class ExaminationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared, so a second
     * unbind throws instead of clearing twice.
     */
    public ExaminationActivity target;

    /** The clickable views, kept so unbind can detach their listeners. */
    public View[] clickViews;

    @UiThread
    public ExaminationActivity_ViewBinding(ExaminationActivity target) {
        // The decor view holds the whole window, so this only works once setContentView has run;
        // otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExaminationActivity_ViewBinding(final ExaminationActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException, naming the field in its message,
        // when the id is missing or the view is not that class, so a layout change fails here
        // rather than leaving a null field.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvAnswerTimes = Utils.findRequiredViewAsType(source, R.id.tv_answer_times, "field 'tvAnswerTimes'", TextView.class);
        target.tvScoreCount = Utils.findRequiredViewAsType(source, R.id.tv_score_count, "field 'tvScoreCount'", TextView.class);
        target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserLogo'", ImageView.class);
        target.ivBac = Utils.findRequiredViewAsType(source, R.id.iv_bac, "field 'ivBac'", ImageView.class);

        // Fourteen ids; each exam entry's image, title and description all go to the same click,
        // so click must tell taps apart by v.getId(). iv_back is also bound to the ivBack field
        // above.
        int[] clickIds = {R.id.iv_back, R.id.iv_first, R.id.tv_first_title, R.id.tv_first_description, R.id.iv_second,
                R.id.tv_second_title, R.id.tv_second_description, R.id.iv_third, R.id.tv_third_title,
                R.id.tv_third_description, R.id.iv_bottom, R.id.tv_bottom_title, R.id.tv_bottom_description, R.id.tv_score};
        // Same order as clickIds, so unbind can walk it to detach every listener.
        clickViews = new View[clickIds.length];
        for (int i = 0; i < clickIds.length; i++) {
            View view = Utils.findRequiredView(source, clickIds[i], "method 'click'");
            clickViews[i] = view;
            // DebouncingOnClickListener ignores a second tap that arrives before the main thread
            // has run again, so a quick double tap reaches click once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.click(v);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        ExaminationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a failure below still leaves the binding marked as used.
        this.target = null;

        target.ivBack = null;
        target.tvAnswerTimes = null;
        target.tvScoreCount = null;
        target.ivUserLogo = null;
        target.ivBac = null;

        // Removing the listeners drops the last references from these views back to the activity.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
