/*
 * Shows a full-width list for filtering by media, with a synthetic first entry followed by the
 * caller's list. The constructor builds the combined list, starts with that first entry selected
 * and gives the list to the adapter. A tap marks every entry that shares the tapped entry's id,
 * redraws, and then reports the tapped bean to the listener. The dismiss view closes the popup.
 */
package dialogs;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.me.R;

import java.util.ArrayList;
import java.util.List;

import app.me.adapter.MediaSearchAdapter;

import decoration.DividerItemDecoration2;

public class MediaSelectPopup extends PopupWindow {

    public View contentView;
    public MediaSearchAdapter adapter;
    public Activity activity;
    public RecyclerView recyclerView;
    /**
     * Owned by the popup: it holds the leading entry plus the references added from the caller's
     * list, and it is the list the selection marks are written to.
     */
    public List<MediaIdListBean> mediaList = new ArrayList<>();
    public MediaSelectListener listener;
    public static final String personType = "persion";

    public MediaSelectPopup(Activity activity, List<MediaIdListBean> list, MediaSelectListener listener) {
        contentView = LayoutInflater.from(activity).inflate(R.layout.item_change_pai_media, null, false);
        setContentView(contentView);
        this.listener = listener;
        this.activity = activity;
        //设置弹出窗体的宽和高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置窗体可点击
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());

        setOutsideTouchable(true);
        //设置弹出窗口的背景
        this.setBackgroundDrawable(activity.getDrawable(android.R.color.transparent));

        adapter = new MediaSearchAdapter(activity);
        adapter.setType(502);
        recyclerView = contentView.findViewById(R.id.rv_change_media);

        contentView.findViewById(R.id.dissmiss).setOnClickListener(this::onDismissClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new DividerItemDecoration2(activity,
                R.drawable.shape_divider, 20));
        recyclerView.setAdapter(adapter);
        // The leading entry has an empty media id and starts selected, so the popup opens with it
        // highlighted, while the caller's beans keep whatever select values they already carry.
        MediaIdListBean listOne = new MediaIdListBean();
        listOne.setMediaId("");
        listOne.setSelect(1);
        listOne.setName("全部");

        this.mediaList.add(listOne);
        this.mediaList.addAll(list);
        adapter.setDataList(true, mediaList);
        adapter.setOnItemClickListener((app.adapter.BaseNewsListAdapter.OnItemClickListener2) (position, data, view) -> onMediaItemClick(listener, position, data, view));
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    private void onMediaItemClick(MediaSelectListener listener, int position, Object data, View view) {
        for (int j = 0; j < mediaList.size(); j++) {
            // Compares ids against the entry at the tapped position: tapping position 2 with id A
            // marks every entry with id A as 1, and all the others, including the leading one, as
            // 0.
            if (TextUtils.equals(mediaList.get(j).getMediaId(), mediaList.get(position).getMediaId())) {
                mediaList.get(j).setSelect(1);
            } else {
                mediaList.get(j).setSelect(0);
            }
        }
        adapter.notifyDataSetChanged();
        // The listener is told after the redraw and gets the adapter's item at the tapped
        // position; a null listener only skips the report, and the marks still change.
        if (null != listener) {
            listener.onMediaSelected((MediaIdListBean) adapter.getData().get(position));
        }
    }

    public interface MediaSelectListener {
        void onMediaSelected(MediaIdListBean mediaBean);
    }


}
