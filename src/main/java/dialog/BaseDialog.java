package dialog;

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
 * Base of the app's fragment dialogs (update notice, font size): the subclass names its layout
 * and sets up its views in {@link #initWidget(Bundle)}; the window gets the background colour and
 * size the subclass asks for, unless it configures the window itself.
 */
public abstract class BaseDialog extends DialogFragment {

    private View rootView;

    @LayoutRes
    public abstract int getLayoutRes();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutRes(), container, false);
        return rootView;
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
            configureWindow(getDialog().getWindow());
        }
    }

    /** Sets up the views once the layout is there. */
    public void initWidget(@Nullable Bundle savedInstanceState) {
    }

    /** Window background and size; subclasses that lay out their window differently override it. */
    public void configureWindow(@NonNull Window window) {
        window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(
                ContextCompat.getColor(requireContext(), getBackgroundColorRes())));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getDialogWidth();
        params.height = getDialogHeight();
        window.setAttributes(params);
    }

    /** Colour resource of the window background. */
    public int getBgColorRes() {
        return android.R.color.transparent;
    }

    public int getBackgroundColorRes() {
        return getBgColorRes();
    }

    public int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    public int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /** A view of the dialog's layout. */
    public <T extends View> T findViewById(int id) {
        return rootView.findViewById(id);
    }

    public float dpToPx(float dp) {
        return dp * requireContext().getResources().getDisplayMetrics().density;
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    public void showDialog(FragmentManager manager) {
        show(manager);
    }
}
