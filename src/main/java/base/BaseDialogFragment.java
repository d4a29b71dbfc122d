package base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's fragment dialogs that take arguments (lottery notice ...): arguments are read
 * in {@link #initBundle}, views are set up in {@link #initWidget} once the layout is there, and
 * the window is set up in {@link #initWindow} when the dialog shows.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public Context context;
    public View rootView;

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBundle(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = createContentView(inflater, container);
        return rootView;
    }

    /** The dialog's root view; by default the layout of {@link #getLayoutId()}. */
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWidget(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            initWindow(getDialog().getWindow());
        }
    }

    public void initBundle(@Nullable Bundle bundle) {
    }

    public void initWidget(Bundle savedInstance) {
    }

    /** Background colour, dimming and size of the window: full width, as high as its content. */
    public void initWindow(@NonNull Window window) {
        window.setBackgroundDrawable(new ColorDrawable(
                ContextCompat.getColor(requireContext(), getBackgroundColorRes())));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public int getBackgroundColorRes() {
        return android.R.color.transparent;
    }

    /** How much the screen behind darkens (0 to 1). */
    public float getDimAmount() {
        return 0.6f;
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    /** Shows the dialog on the given manager, tagged with its class name. */
    public void show(@NonNull FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }
}
