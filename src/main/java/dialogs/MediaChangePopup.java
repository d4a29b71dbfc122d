/*
 * Pops up a list of the signed-in user's media entries so that one can be switched to. The
 * constructor marks the entry whose id equals the session's current media id as selected and hands
 * the list to the adapter. A tap re-marks the selection across the adapter's data, reports the
 * chosen bean to the listener and redraws. The data is read from the user session at construction,
 * so later session changes show only in a newly built popup.
 */
package dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.me.R;

import java.util.List;

import app.me.adapter.MediaSearchAdapter;

import app.user.UserSession;

import decoration.DividerItemDecoration2;

public class MediaChangePopup extends PopupWindow {

    public View contentView;
    public MediaSearchAdapter adapter;
    public Activity activity;
    public RecyclerView recyclerView;

    public MediaChangePopup(Activity activity, MediaChangeListener listener) {
        contentView = LayoutInflater.from(activity).inflate(R.layout.item_change_media_me, null, false);
        setContentView(contentView);
        this.listener = listener;
        this.activity = activity;
        //设置弹出窗体的宽和高
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置窗体可点击
        setFocusable(true);
        // With a background drawable set, being focusable and outside-touchable makes a touch
        // outside the popup dismiss it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        adapter = new MediaSearchAdapter(activity);
        adapter.setType(501);

        recyclerView = contentView.findViewById(R.id.rv_change_media);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new DividerItemDecoration2(activity,
                R.drawable.shape_divider));
        recyclerView.setAdapter(adapter);
        // When the session has no list, or an empty one, the adapter gets no data and the popup
        // shows an empty list.
        if (hasMediaList()) {
            List<MediaIdListBean> mediaList = UserSession.getInstance().getUserInfo().getMediaList();
            for (int i = 0; i < mediaList.size(); i++) {
                MediaIdListBean mediaBean = mediaList.get(i);
                if (TextUtils.equals(mediaBean.getMediaId(), UserSession.getInstance().getUserInfo().getMediaId())) {
                    // The select flag is set on the beans returned by the session's list, so each
                    // entry whose id matches the current media id gets 1, and several entries
                    // sharing that id would all be marked.
                    mediaBean.setSelect(1);
                } else {
                    mediaBean.setSelect(0);
                }
            }
            adapter.setDataList(true, mediaList);
        }
        adapter.setOnItemClickListener((app.adapter.BaseNewsListAdapter.OnItemClickListener2) (position, data, view) -> onItemClick(listener, position, data, view));
    }

    private void onItemClick(MediaChangeListener listener, int position, Object data, View view) {
        // Without a listener a tap changes nothing, not even the highlight. Matching is by media
        // id rather than position, and every item with the tapped id is marked and reported, so
        // duplicate ids call the listener more than once.
        if (null != listener) {
            for (int j = 0; j < adapter.getItemCount(); j++) {
                MediaIdListBean mediaBean = (MediaIdListBean) adapter.getData().get(j);
                if (TextUtils.equals(mediaBean.getMediaId(), ((MediaIdListBean)data).getMediaId())) {
                    mediaBean.setSelect(1);
                    listener.onMediaSelected(mediaBean);
                } else {
                    mediaBean.setSelect(0);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public boolean hasMediaList() {
        return UserSession.getInstance().getUserInfo().getMediaList() != null &&
                UserSession.getInstance().getUserInfo().getMediaList().size() > 0;
    }

    public interface MediaChangeListener {
        void onMediaSelected(MediaIdListBean mediaBean);
    }

    public MediaChangeListener listener;
}
