/*
 * Shows an undimmed bottom-style dialog that lists channels and reports which one the user picks.
 * newInstance packs a top margin, the current channel and the full list into the arguments, and
 * onCreateView reads them back under the same keys. It pushes the content down by the margin and
 * fills a RecyclerView adapter that highlights the current channel. Tapping the highlighted
 * channel only closes the dialog. Tapping another channel highlights it, then 100 ms later calls
 * the listener and closes. onStart clears the dim, and onViewCreated sizes the window to full
 * width and to the activity's visible height.
 */
package app.rft.ondemand;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.rtf.list.RadioChannelAdapter;

import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;

import java.util.ArrayList;

import decoration.SpaceItemDecoration;

import app.util.DensityUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Dialog whose choice is delivered through OnChannelSelectListener rather than a result bundle.
 */
public class AllChannelDialogFragment extends DialogFragment {

    /**
     * 选择事件监听器
     */
    public interface OnChannelSelectListener {
        void onChannelSelected(RTFLiveBean bean);
    }

    /**
     * Kept only in this instance and not in the arguments, so a recreated dialog has no listener
     * until one is set again. The delayed callback checks for null before calling it.
     */
    public OnChannelSelectListener listener;

    /**
     * Bound to the root view, so a click on the root that no child consumes closes the dialog.
     */
    private void dismissOnClick(View view) {
        dismiss();
    }

    /**
     * The keys written here ("topMargin", "KEY_DATA", "KEY_LIST") must match the reads in
     * onCreateView. A null channelList leaves the RecyclerView empty.
     */
    public static AllChannelDialogFragment newInstance(int topMargin, RTFLiveBean selectedChannel, ArrayList<RTFLiveBean> channelList) {
        Bundle args = new Bundle();
        args.putInt("topMargin", topMargin);
        args.putParcelable("KEY_DATA", selectedChannel);
        args.putParcelableArrayList("KEY_LIST", channelList);
        AllChannelDialogFragment fragment = new AllChannelDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Dialog_BaseBottom_DimFalse);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(STYLE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(true);
        }

        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);

        View view = inflater.inflate(R.layout.rtf_layout_dialog_all_channel, container, false);
        view.setOnClickListener(v -> dismissOnClick(v));

        Bundle args = this.getArguments();
        if (args != null) {
            LinearLayout contentLayout = view.findViewById(R.id.content_layout);
            // The cast requires content_layout's parent in the layout to be a RelativeLayout; any
            // other parent throws ClassCastException here.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();

            int topMargin = args.getInt("topMargin");
            // The value is applied as raw pixels, unlike the item spacing, which is converted from
            // 12 dp.
            layoutParams.topMargin = topMargin;

            // 获取传递的数据
            RTFLiveBean selectedChannel = args.getParcelable("KEY_DATA");
            ArrayList<RTFLiveBean> channelList = args.getParcelableArrayList("KEY_LIST");

            if (channelList != null) {
                // 初始化 RecyclerView
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(getContext(), 12)));
                RadioChannelAdapter adapter = new RadioChannelAdapter();
                // The channel passed in becomes the adapter's current selection, which each tap
                // compares against.
                adapter.setSelectedChannel(selectedChannel);

                // 添加点击监听器
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                        RTFLiveBean bean = adapter.getSelectedChannel();
                        RTFLiveBean item = (RTFLiveBean) baseQuickAdapter.getItem(i);

                        // Ids are compared with TextUtils.equals, so two null ids count as the
                        // same channel. A match closes the dialog without notifying the listener.
                        if (TextUtils.equals(bean.getId(), item.getId())) {
                            // 已被选中，直接关闭弹窗
                            dismiss();
                        } else {
                            // The new highlight is set at once. The listener call and the dismiss
                            // are posted to run 100 ms later on the RecyclerView's handler.
                            adapter.setSelectedChannel(item);

                            recyclerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onChannelSelected(item);
                                    }
                                    dismiss(); // 隐藏弹窗
                                }
                            }, 100);

                        }
                    }
                });
                // The adapter is attached before setList, so the list draws as soon as the data
                // arrives.
                recyclerView.setAdapter(adapter);
                // 设置数据
                adapter.setList(channelList);
            }
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, so the background is never darkened, even after the dialog is shown
        // again.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.dimAmount = 0f;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 设置窗口内容的宽度和高度
        Rect displayRectangle = new Rect();
        Activity window = getActivity();
        if (window != null) {
            // The visible display frame is the activity window area not covered by system
            // decorations. For example, a 2400 px tall screen with an 80 px status bar gives a
            // 2320 px tall dialog.
            window.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            if (getDialog() != null) {
                getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, displayRectangle.height());
            }
        }
    }

    /**
     * 设置选择监听器
     */
    public void setOnChannelSelectListener(OnChannelSelectListener listener) {
        // Must be called before the user taps a different channel, or that choice is dropped
        // without notice.
        this.listener = listener;
    }
}
