package widget;

import android.content.Context;
import android.view.View;

/**
 * Builds the three-level options picker ({@link PickerView}) of the certification forms: the
 * listener that gets the chosen positions, then the texts, colours and text size.
 */
public class PickerBuilder {

    /** Gets the chosen position of each level and the confirm button. */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /** Gets the picker's content view once it is built, to adjust it. */
    public interface CustomListener {
        void customLayout(View v);
    }

    final Context context;
    final OnOptionsSelectListener selectListener;
    String titleText = "";
    String submitText = "确定";
    String cancelText = "取消";
    int titleColor;
    int submitColor;
    int cancelColor;
    int dividerColor;
    int centerTextColor;
    int bgColor;
    int contentTextSize;
    int layoutRes;
    CustomListener layoutListener;

    public PickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public PickerBuilder setTitleText(String titleText) {
        this.titleText = titleText == null ? "" : titleText;
        return this;
    }

    public PickerBuilder setTitleColor(int color) {
        this.titleColor = color;
        return this;
    }

    public PickerBuilder setSubmitColor(int color) {
        this.submitColor = color;
        return this;
    }

    public PickerBuilder setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    public PickerBuilder setDividerColor(int color) {
        this.dividerColor = color;
        return this;
    }

    public PickerBuilder setCenterTextColor(int color) {
        this.centerTextColor = color;
        return this;
    }

    /** Text size of the wheels, in sp. */
    public PickerBuilder setContentTextSize(int sizeSp) {
        this.contentTextSize = sizeSp;
        return this;
    }

    public PickerBuilder setBgColor(int color) {
        this.bgColor = color;
        return this;
    }

    public PickerBuilder setBackgroundColor(int color) {
        return setBgColor(color);
    }

    /**
     * Keeps the form's layout id and hands the listener the picker's content view once built; the
     * wheels themselves are made in code.
     */
    public PickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        this.layoutRes = layoutRes;
        this.layoutListener = listener;
        return this;
    }

    public PickerView build() {
        return new PickerView(this);
    }
}
