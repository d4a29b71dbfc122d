package comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;
import com.dravator.basic.dao.presenter.news.NewsCommentDetailPresenter;
import com.dravator.basic.dao.wrapper.news.NewsCommentWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.detail.NewsCommentsActivity;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.util.ToastUtils2;
import app.util2.ChannelNavigator;

/**
 * The comments of one video, shown over the short-video pages from the bottom: the first page of
 * the content's comments and a box to add one. Each comment added here is told to the count
 * listener as the number added since the dialog opened, which the caller adds to the count it
 * shows.
 */
public class CommentDialog extends DialogFragment implements NewsCommentWrapper.View {

    public static final int PAGE_SIZE = 20;

    /** Hears how many comments were added while the dialog was open. */
    public interface CommentCountListener {
        void onCommentCountChanged(int added);
    }

    public String contentId;
    public boolean commentOpen;
    /** The page the comments belong to, as the caller describes it for its statistics. */
    public PageInfoBean pageInfo;
    public int added;
    public CommentCountListener countListener;
    public NewsCommentDetailPresenter presenter;
    public NewsCommentsActivity.CommentAdapter adapter;
    public EditText commentInput;
    public View emptyView;

    /**
     * Comments are closed only when the content both takes none (isComment 0) and is shielded
     * (isShield 1); then the list shows without the input box.
     */
    public static CommentDialog newInstance(String contentId, int isComment, int isShield, PageInfoBean pageInfo) {
        CommentDialog dialog = new CommentDialog();
        dialog.contentId = contentId;
        dialog.commentOpen = isComment != 0 || isShield != 1;
        dialog.pageInfo = pageInfo;
        Bundle args = new Bundle();
        args.putString("contentId", contentId);
        args.putBoolean("commentOpen", dialog.commentOpen);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            contentId = args.getString("contentId");
            commentOpen = args.getBoolean("commentOpen");
        }
    }

    public void setCommentCountListener(CommentCountListener listener) {
        this.countListener = listener;
    }

    public void showDialog(FragmentManager manager) {
        show(manager, "CommentDialog");
    }

    /** A dialog that was never shown has nothing to close. */
    @Override
    public void dismiss() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_news_comments, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The lower two thirds of the screen, the video still showing above.
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    getResources().getDisplayMetrics().heightPixels * 2 / 3);
        }
        RecyclerView recyclerView = view.findViewById(R.id.rv_comments);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        adapter = new NewsCommentsActivity.CommentAdapter();
        recyclerView.setAdapter(adapter);
        emptyView = view.findViewById(R.id.tv_empty);
        commentInput = view.findViewById(R.id.et_comment);
        ((View) commentInput.getParent()).setVisibility(commentOpen ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tv_send).setOnClickListener(v -> sendComment());
        presenter = new NewsCommentDetailPresenter(view.getContext(), this);
        requestComments();
    }

    public void requestComments() {
        CommentListParams params = new CommentListParams();
        params.setContentId(contentId);
        params.setPageNum(1);
        params.setPageSize(PAGE_SIZE);
        presenter.requestCommentListLogic(params);
    }

    private void sendComment() {
        String text = commentInput.getText().toString().trim();
        // An empty comment is not sent; a visitor is sent to the login page first.
        if (TextUtils.isEmpty(text) || ChannelNavigator.checkLogin()) {
            return;
        }
        AddCommentParams params = new AddCommentParams();
        params.map.put("contentId", contentId);
        params.map.put("content", text);
        presenter.addComment(params);
    }

    @Override
    public void setPresenter(NewsCommentWrapper.Presenter presenter) {
        this.presenter = (NewsCommentDetailPresenter) presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleCommentListParams(CommentListResult result) {
        if (adapter == null) {
            return;
        }
        adapter.setList(result == null ? null : result.getList());
        emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void handleAddComment(CommonResponse response) {
        added++;
        if (countListener != null) {
            countListener.onCommentCountChanged(added);
        }
        if (commentInput != null) {
            commentInput.setText("");
            requestComments();
        }
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        ToastUtils2.show(msg);
    }

    // Only the content comment list and its add are asked for here.
    @Override
    public void handleMCommentList(MediaCommentResult mediaCommentResult) {
    }

    @Override
    public void handleMediaNewsDetail(MediaBean mediaBean) {
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult newsDetailResult) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        adapter = null;
        commentInput = null;
    }
}
