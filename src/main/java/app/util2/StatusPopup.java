/*
 * Bottom-anchored action popup for a media item, offering public, submit, delete and cancel
 * buttons. The layout is inflated and sized at construction, the host activity is dimmed at once,
 * and each dismissal path restores full opacity. Construction also decides whether the public
 * button shows, based on the logged-in user's media services. Taps on buttons other than cancel
 * are forwarded to the listener.
 */
package app.util2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.user.UserSession;
import app.util.DensityUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.RuleBean;

import java.util.List;

public class StatusPopup extends PopupWindow implements View.OnClickListener {
    public Activity activity;
    public TextView publicButton;
    public TextView submitButton;
    public TextView deleteButton;
    public TextView cancelButton;
    public MediaBean media;

    // 操作监听器
    public StatusActionListener listener;

    public interface StatusActionListener {
        void onPublic();

        void onSubmit();

        void onDelete();
    }

    /**
     * media must be non-null, since its media id is read during construction.
     */
    public StatusPopup(Activity activity, MediaBean media) {
        this.activity = activity;
        this.media = media;
        setFocusable(true);

        // 构造当前弹窗显示的布局
        View contentView = activity.getLayoutInflater()
            .inflate(R.layout.dialog_short_status, null);

        // 初始化各控件并设置监听
        publicButton = contentView.findViewById(R.id.status_public);
        submitButton = contentView.findViewById(R.id.status_submit);
        deleteButton = contentView.findViewById(R.id.status_delete);
        cancelButton = contentView.findViewById(R.id.status_cancel);

        // 设置点击事件监听
        publicButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // 添加当前布局到弹窗中
        setContentView(contentView);

        // 设置弹窗宽度和高度
        setWidth(DensityUtils.getScreenWidth(activity) - DensityUtils.dip2px(activity, 30));
        // The width above is the screen width less 30dp; for example, 1080px at density 3 gives
        // 990px. The height follows the content.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置弹窗以外区可触摸
        setOutsideTouchable(true);
        // With outside touch enabled, focus lets a tap outside close the popup, which runs the
        // dismiss listener.
        setFocusable(true);
        // Dimming happens here, before showAtBottom is called.
        setWindowAlpha(activity, 0.5f);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // 恢复背景透明度
                setWindowAlpha(activity, 1f);
            }
        });

        // 获取用户信息
        List<MediaIdListBean> mediaList = UserSession.getInstance().getUserInfo().getMediaList();
        // User info must be non-null. For each of the user's media entries whose id equals this
        // media's id, the PAIPAI service's paipaiExamine rule sets the public button: value 0
        // shows it and any other value hides it. With no matching entry, service or rule, the
        // layout's own visibility stays.
        if (mediaList != null && mediaList.size() > 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (TextUtils.equals(media.getMediaId(), mediaList.get(i).getMediaId())) {
                    List<MediaServiceBean> serviceList = mediaList.get(i).getServiceList();
                    // The service and rule lists of a matching entry are read without null checks,
                    // so they must be non-null.
                    for (int j = 0; j < serviceList.size(); j++) {
                        MediaServiceBean mediaServiceBean = serviceList.get(j);
                        if (TextUtils.equals(mediaServiceBean.getCode(), "PAIPAI")) {
                            List<RuleBean> rule = mediaServiceBean.getRule();
                            for (int k = 0; k < rule.size(); k++) {
                                RuleBean ruleBean = rule.get(k);
                                if (TextUtils.equals(ruleBean.getCode(), "paipaiExamine")) {
                                    publicButton.setVisibility(ruleBean.getValue() == 0 ? View.VISIBLE : View.GONE);
                                    // Leaves only the rule loop; the service and media loops keep
                                    // going. A later matching PAIPAI service or media entry can
                                    // therefore overwrite the visibility. Example: two matching
                                    // services with values 0 then 1 leave the button hidden.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Changes the alpha of the whole activity window, not of the popup.
     */
    public void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public void setListener(StatusActionListener listener) {
        this.listener = listener;
    }

    public void showAtBottom() {
        // 获取根目录 View
        View rootView = activity.getWindow().getDecorView();

        // 计算弹窗位置（底部）
        int offsetX = 0;
        // The popup sits 15dp above the bottom edge.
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
        // Public, submit and delete leave the popup open, so the listener must dismiss it if
        // needed. With no listener these taps do nothing.
        if (view.getId() == R.id.status_public) {
            if (listener != null) {
                listener.onPublic();
            }
        } else if (view.getId() == R.id.status_submit) {
            if (listener != null) {
                listener.onSubmit();
            }
        } else if (view.getId() == R.id.status_delete) {
            if (listener != null) {
                listener.onDelete();
            }
        } else if (view.getId() == R.id.status_cancel) {
            dismiss();
            setWindowAlpha(activity, 1f);
        }
    }
}
