/*
 * Shows a header image in a transparent window as tall as the screen, and any tap on the root view
 * closes it. Layout ids, background color and window setup are supplied as overrides of
 * BaseFrameDialog hooks. setBitmap has to be called before initWidget runs, or no header image is
 * set.
 */
package ui.popup;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.main.R;

import base.BaseFrameDialog;

public class BitmapHeaderDialog extends BaseFrameDialog {
    public Bitmap bitmap;

    @Override
    public int getFrameLayoutId() {
        return R.layout.layout_dialog_base_top;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_main_ckxx;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.transparent;
    }

    @Override
    public void setupWindow(@NonNull Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = this.getDimAmount();
        // An explicit pixel height taken from the screen size rather than MATCH_PARENT.
        params.height = ScreenUtils.getScreenHeight();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initWidget(final Bundle bundle) {
        super.initWidget(bundle);
        final ImageView mIvMainHeader = (ImageView) this.findViewById(R.id.ck_iv_main_header);
        // With no bitmap, the header view keeps its layout size and shows no image.
        if (this.bitmap != null) {
            int height = SizeUtils.dp2px(36f);
            // Keeps the aspect ratio at a fixed 36dp height. If 36dp is 108px and the bitmap is
            // 300x100, the width is 108*300/100 = 324px. Integer division truncates the result,
            // and a bitmap of height 0 throws ArithmeticException.
            int width = (height * bitmap.getWidth()) / bitmap.getHeight();
            ViewGroup.LayoutParams params = mIvMainHeader.getLayoutParams();
            params.width = width;
            params.height = height;
            mIvMainHeader.setLayoutParams(params);
            mIvMainHeader.setImageBitmap(this.bitmap);
        }
        rootView.setOnClickListener(v -> dismiss());
    }
}
