/*
 * Pages an on-demand programme's episodes into one list that the dialog owns. onCreateView builds
 * the RecyclerView, makes a presenter if none was set, and asks for the first page when nothing is
 * held yet. After that, each scroll that reaches the bottom asks for the next page. The presenter
 * answers through handleVodProgramList or handleError, and both clear the loading flag. The list
 * and the page count outlive the view, so reopening the sheet shows what was already fetched
 * without asking again.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.rtf.RftProgramVodListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RftProgramVodListWrapper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The play list of an on-demand programme, as a bottom sheet: its episodes, fetched page by page
 * as the list is scrolled to its end, the one playing in the theme colour. A tap goes to the
 * select callback; the list fetched so far stays with the dialog for the player.
 */
public class OnDemandListDialog extends BottomSheetDialogFragment implements RftProgramVodListWrapper.View {

    public interface ProgramSelectCallback {
        void onItemClick(VodProgramBean programBean);
    }

    private static final String TAG = "OnDemandListDialog";
    /**
     * Serves both as the page size requested and as the test for the last page.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * The only copy of the fetched episodes: the adapter works on this same list, and
     * getProgramBeanList hands it out as it is.
     */
    private final List<VodProgramBean> programBeanList = new ArrayList<>();

    private String programId;
    private String playId;
    private ProgramSelectCallback selectCallback;
    private DialogInterface.OnDismissListener dismissListener;
    private RftProgramVodListWrapper.Presenter presenter;
    private ProgramAdapter adapter;
    /**
     * Pages received so far; the next request asks for pageNum + 1.
     */
    private int pageNum;
    /**
     * Set while a request is out, so the many scroll events at the bottom send one request, not
     * one each.
     */
    private boolean loading;
    private boolean noMore;

    public List<VodProgramBean> getProgramBeanList() {
        return programBeanList;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setPlayId(String playId) {
        updatePlayId(playId);
    }

    /** Marks the episode now playing. */
    public void updatePlayId(String playId) {
        this.playId = playId;
        // Before the view exists the adapter is null; the new id is still read when the rows are
        // first bound.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setSelectCallback(ProgramSelectCallback selectCallback) {
        this.selectCallback = selectCallback;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /** Shows the sheet, unless it is showing already. */
    public void show(FragmentManager manager) {
        // Calling show while the sheet is already up does not add the same fragment under TAG a
        // second time.
        if (!isAdded()) {
            show(manager, TAG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new ProgramAdapter();
        // setNewInstance makes the adapter use programBeanList itself rather than a copy, which is
        // why addAll plus notifyDataSetChanged later is enough to show new rows.
        adapter.setNewInstance(programBeanList);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (selectCallback != null) {
                selectCallback.onItemClick(programBeanList.get(position));
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // canScrollVertically(1) is false once the list can move no further down, so
                // reaching the end, or a list too short to scroll, asks for more.
                if (!view.canScrollVertically(1)) {
                    requestNextPage();
                }
            }
        });
        // A presenter given through setPresenter is kept; otherwise one is made here, before the
        // first request needs it.
        if (presenter == null) {
            presenter = new RftProgramVodListPresenter(inflater.getContext(), this);
        }
        // Only an empty list starts loading here; when the view is made again after a dismiss, the
        // episodes already held are shown as they are.
        if (programBeanList.isEmpty()) {
            requestNextPage();
        }
        return recyclerView;
    }

    /** Asks for the next page, unless one is on its way or the last page has come. */
    private void requestNextPage() {
        // No request goes out without a programme id, so setProgramId must come before the sheet
        // is shown for anything to load.
        if (loading || noMore || TextUtils.isEmpty(programId) || presenter == null) {
            return;
        }
        loading = true;
        VodProgramListParams params = new VodProgramListParams();
        params.setProgramId(programId);
        params.setPageNum(pageNum + 1);
        params.setPageSize(PAGE_SIZE);
        presenter.requestVodProgramList(params);
    }

    @Override
    public void handleVodProgramList(VodProgramListResult result) {
        loading = false;
        List<VodProgramBean> list = result == null ? null : result.getList();
        // A short page is the last one.
        noMore = list == null || list.size() < PAGE_SIZE;
        // Example: with pageNum 0 the request is for page 1; 20 rows arrive, so pageNum becomes 1
        // and noMore stays false. The next bottom reach asks for page 2; 7 rows make pageNum 2 and
        // set noMore. An empty page sets noMore and leaves pageNum alone.
        if (list != null && !list.isEmpty()) {
            pageNum++;
            programBeanList.addAll(list);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * This dialog only asks for the plain list, so the snippet answer has nothing to do here.
     */
    @Override
    public void handleVodProgramSnippetList(VodProgramListResult result) {
    }

    @Override
    public void setPresenter(RftProgramVodListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        // Only the loading flag is cleared and pageNum stays the same, so the next scroll to the
        // end asks for the same page again.
        loading = false;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    private class ProgramAdapter extends BaseQuickAdapter<VodProgramBean, BaseViewHolder> {

        ProgramAdapter() {
            super(R.layout.item_bottom_select);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, VodProgramBean item) {
            TextView title = holder.getView(R.id.tv_select);
            title.setText(item.getTitle());
            // With no play id, no row is marked. Otherwise the row whose id equals it takes the
            // theme colour and every other row dark grey, set on each bind so a recycled row does
            // not keep the mark.
            boolean playing = playId != null && playId.equals(item.getId());
            title.setTextColor(playing ? AppThemeInstance.getInstance().getThemeColorRes()
                    : 0xFF333333);
        }
    }
}
