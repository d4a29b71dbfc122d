/*
 * Bottom-anchored confirmation popup with a delete button and a cancel button. Construction
 * inflates the layout, sizes the window and dims the host activity right away. showAtBottom places
 * the popup on the activity's decor view, and each dismissal path restores the activity's full
 * opacity. Delete is forwarded to the listener given to setListener, while cancel closes the
 * popup.
 */
package app.util2;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util.DensityUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

public class DeleteConfirmPopup extends PopupWindow implements View.OnClickListener {
    public Activity activity;
    public TextView deleteButton;
    public TextView cancelButton;
    public MediaBean media;

    // 删除监听器
    public DeleteConfirmListener listener;

    public interface DeleteConfirmListener {
        void onDelete();
    }

    public DeleteConfirmPopup(Activity activity) {
        this.activity = activity;
        setFocusable(true);

        // 构造当前弹窗显示的布局
        View contentView = activity.getLayoutInflater()
            .inflate(R.layout.dialog_short_delete, null);

        // 初始化各控件并设置监听
        deleteButton = contentView.findViewById(R.id.status_delete);
        cancelButton = contentView.findViewById(R.id.status_cancel);

        // 设置点击事件监听
        deleteButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // 添加当前布局到弹窗中
        setContentView(contentView);

        // 设置弹窗宽度和高度
        setWidth(DensityUtils.getScreenWidth(activity) - DensityUtils.dip2px(activity, 30));
        // The width set above is the screen width less 30dp; for example, 1080px at density 3
        // gives 1080 - 90 = 990px. The height follows the content.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置弹窗以外区可触摸
        setOutsideTouchable(true);
        // With outside touch enabled, focus lets a tap outside close the popup, which runs the
        // dismiss listener below.
        setFocusable(true);
        // The activity is dimmed here at construction, before showAtBottom is called. The dismiss
        // listener and the dismiss override both reset alpha to 1.
        setWindowAlpha(activity, 0.5f);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // 恢复背景透明度
                setWindowAlpha(activity, 1f);
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window, not of the popup.
     */
    public void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public void setListener(DeleteConfirmListener listener) {
        this.listener = listener;
    }

    public void showAtBottom() {
        // 获取根目录 View
        View rootView = activity.getWindow().getDecorView();

        // 计算弹窗位置（底部）
        int offsetX = 0;
        // Lifts the popup 15dp above the bottom edge.
        int offsetY = DensityUtils.dip2px(activity, 15);

        // 显示弹窗
        showAtLocation(rootView, Gravity.BOTTOM, offsetX, offsetY);
    }

    @Override
    public void dismiss() {
        // 恢复背景透明度
        setWindowAlpha(activity, 1f);

        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Delete does not close the popup; the listener must call dismiss if the popup should go
        // away. Without a listener the tap does nothing.
        if (view.getId() == R.id.status_delete) {
            if (listener != null) {
                listener.onDelete();
            }
        } else if (view.getId() == R.id.status_cancel) {
            dismiss();
            setWindowAlpha(activity, 1f);
        }
    }
}
