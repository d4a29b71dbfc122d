/*
 * A routed fragment that shows a title from its arguments in a single bound text view. newInstance
 * packs the arguments into a Bundle. onCreateView inflates the layout and binds the view through
 * ButterKnife before reading them, and onDestroyView releases the binding.
 */
package com.dravator.basic.core.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.R;
import com.dravator.basic.core.R2;

import app.news.list.BaseImageFragment;

@Route(path = "/core/TestFragment")
public class TestFragment extends
        BaseImageFragment {
    /**
     * Argument key whose value becomes the text view's title.
     */
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";
    @BindView(R2.id.tv)
    public TextView tv;
    /**
     * Holds the binding from onCreateView until onDestroyView unbinds it.
     */
    public Unbinder unbinder;

    public TestFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TestFragment.
     */
    public static TestFragment newInstance(String param1, String param2) {
        TestFragment fragment = new TestFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_test, container, false);
        unbinder = ButterKnife.bind(this, view);
        // With no arguments or an empty title, the text set in the layout is kept.
        if (getArguments() != null) {
            String title = getArguments().getString(ARG_PARAM1);
            if (!TextUtils.isEmpty(title)) {
                tv.setText(title);
            }

        }
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view reference once the fragment's view is gone.
        unbinder.unbind();
    }

    /**
     * Reports false for every back press.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }
}
