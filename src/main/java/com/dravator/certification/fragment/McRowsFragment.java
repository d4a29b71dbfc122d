package com.dravator.certification.fragment;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.base.BaseFragment;
import com.dravator.modle_media_certification.R;

/**
 * Common part of the media-account pages that show what they are handed, one labelled line per
 * value; a value that is missing gets no line.
 */
public abstract class McRowsFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mc_rows;
    }

    /** Adds the line "label: value" (the label a format string) when the value is not empty. */
    public void addRow(int labelRes, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        TextView row = new TextView(getContext());
        row.setText(getString(labelRes, value));
        row.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        row.setTextSize(15);
        row.setPadding(0, 12, 0, 12);
        ((LinearLayout) findViewById(R.id.ll_mc_rows)).addView(row);
    }

    /** Joins the non-empty parts with a space, e.g. a province, city and county. */
    public static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                text.append(text.length() > 0 ? " " : "").append(part);
            }
        }
        return text.toString();
    }
}
