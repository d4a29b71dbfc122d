/*
 * Shows a transparent, undimmed panel of eight selectable model entries, docked to the right edge,
 * 140dp wide and full height. newInstance stores the initial index in the arguments. onCreateView
 * reads that index, collects the eight views in order into modelViews and highlights it. Tapping
 * entry i passes the zero-based index to OnModelSelectedListener, then makes that entry fully
 * opaque and fades the others to half. dismiss() is overridden with an empty body, so calls to it
 * leave the dialog open.
 */
package ui.vr;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtils2;

public class VrModelDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Null until setOnModelSelectedListener is called; while it is null, taps neither notify
     * anyone nor move the highlight.
     */
    public OnModelSelectedListener modelSelectedListener;
    /**
     * Not assigned in this class, so getBottomSheetBehavior returns null unless outside code
     * stores a value in this public field.
     */
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    public int bottomPadding = 0;

    public TextView modelView1, modelView2, modelView3, modelView4,
            modelView5, modelView6, modelView7, modelView8;
    /**
     * Zero-based index into modelViews; stays 0 when the fragment has no arguments.
     */
    public int selectedIndex;
    /**
     * Position i holds the view for vr_model_(i+1); onClick and highlightModel both use this
     * order.
     */
    public List<TextView> modelViews = new ArrayList<>();

    public static VrModelDialogFragment newInstance(int selectedIndex) {
        VrModelDialogFragment fragment = new VrModelDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("select", selectedIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    public VrModelDialogFragment() {
    }

    public BottomSheetBehavior<FrameLayout> getBottomSheetBehavior() {
        return this.bottomSheetBehavior;
    }

    /**
     * Starts from the activity display's heightPixels. When a context and its window service are
     * present, it replaces that with the default display's size.y minus getBottomPadding().
     * Example: size.y 2340 with bottomPadding 120 gives 2220. Without a context, the padding is
     * not subtracted. getActivity() is dereferenced, so the fragment must be attached.
     */
    public int computeHeight() {
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int height = outMetrics.heightPixels;
        if(getContext() != null){
            WindowManager con = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            if(con != null){
                con.getDefaultDisplay().getSize(point);
                height = point.y - getBottomPadding();
            }
        }

        return height;
    }

    @Override
    public void onClick(View v) {
        // Each id maps to its number minus one. The highlight changes only when a listener is set,
        // so with none a tap has no visible effect.
        if (v.getId() == R.id.vr_model_1) {
            if (this.modelSelectedListener != null) {
                this.modelSelectedListener.onModelSelected(0);
                //更新ui
                highlightModel(0);
            }
        } else if (v.getId() == R.id.vr_model_2) {
            if (this.modelSelectedListener != null) {
                this.modelSelectedListener.onModelSelected(1);
                highlightModel(1);
            }
        } else if (v.getId() == R.id.vr_model_3) {
            if (this.modelSelectedListener != null) {
                this.modelSelectedListener.onModelSelected(2);
                highlightModel(2);
            }
        } else if (v.getId() == R.id.vr_model_4) {
            if (this.modelSelectedListener != null) {
                this.modelSelectedListener.onModelSelected(3);
                highlightModel(3);
            }
        } else if (v.getId() == R.id.vr_model_5) {
            if (this.modelSelectedListener != null) {
                this.modelSelectedListener.onModelSelected(4);
                highlightModel(4);
            }
        } else if (v.getId() == R.id.vr_model_6) {
            if (this.modelSelectedListener != null) {
                this.modelSelectedListener.onModelSelected(5);
                highlightModel(5);
            }
        } else if (v.getId() == R.id.vr_model_7) {
            if (this.modelSelectedListener != null) {
                this.modelSelectedListener.onModelSelected(6);
                highlightModel(6);
            }
        } else if (v.getId() == R.id.vr_model_8) {
            if (this.modelSelectedListener != null) {
                this.modelSelectedListener.onModelSelected(7);
                highlightModel(7);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_ attributes are not applied; the
        // panel's size comes from the window attributes set in onStart.
        View searchView = View.inflate(getContext(), R.layout.dialog_vr_landscape, null);
        modelView1 = searchView.findViewById(R.id.vr_model_1);
        modelView2 = searchView.findViewById(R.id.vr_model_2);
        modelView3 = searchView.findViewById(R.id.vr_model_3);
        modelView4 = searchView.findViewById(R.id.vr_model_4);
        modelView5 = searchView.findViewById(R.id.vr_model_5);
        modelView6 = searchView.findViewById(R.id.vr_model_6);
        modelView7 = searchView.findViewById(R.id.vr_model_7);
        modelView8 = searchView.findViewById(R.id.vr_model_8);

        modelView8.setOnClickListener(this);
        modelView1.setOnClickListener(this);
        modelView2.setOnClickListener(this);
        modelView3.setOnClickListener(this);
        modelView4.setOnClickListener(this);
        modelView5.setOnClickListener(this);
        modelView6.setOnClickListener(this);
        modelView7.setOnClickListener(this);

        // Cleared before filling because the view can be created again for the same fragment, and
        // appending would double the list and shift every index.
        modelViews.clear();
        modelViews.add(modelView1);
        modelViews.add(modelView2);
        modelViews.add(modelView3);
        modelViews.add(modelView4);
        modelViews.add(modelView5);
        modelViews.add(modelView6);
        modelViews.add(modelView7);
        modelViews.add(modelView8);

        // Read on each view creation, so after a recreate the highlight returns to the launch
        // index, not the last tapped one.
        if (getArguments() != null) {
            selectedIndex = getArguments().getInt("select", 0);
        }
        // An index outside 0..7 leaves all eight entries at half opacity.
        highlightModel(selectedIndex);
        return searchView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart, when getDialog() is available and its window is about to be shown.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A dim of 0 leaves the content behind the panel undarkened; RIGHT gravity with a 140dp
        // width docks the panel to the right edge.
        params.dimAmount = 0.0f;
        params.gravity = Gravity.RIGHT;
        params.width = DensityUtils2.dpToPx(140.0F);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Empty body: dismiss() on this fragment does nothing, so this call does not close the panel.
     */
    @Override
    public void dismiss() {
    }

    /**
     * Read by computeHeight, which subtracts it from the display's height.
     */
    public int getBottomPadding() {
        return bottomPadding;
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    public void setOnModelSelectedListener(OnModelSelectedListener listener) {
        this.modelSelectedListener = listener;
    }

    /**
     * Receives the zero-based index, 0 to 7, of the tapped entry.
     */
    public interface OnModelSelectedListener {
        void onModelSelected(int selectedIndex);
    }

    /**
     * Alpha marks the choice: 1.0 for position and 0.5 for the rest. With position 2, the third
     * entry is opaque and the other seven are at half.
     */
    public final void highlightModel(int position) {
        for (int i = 0; i < modelViews.size(); i++) {
            if (i == position) {
                modelViews.get(i).setAlpha(1.0f);
            } else {
                modelViews.get(i).setAlpha(0.5f);
            }
        }
    }
}
