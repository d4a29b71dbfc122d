/*
 * Loads a live's comments for liveId on an IO thread and shows them, showing or hiding tv_empty to
 * match. The send button posts the trimmed input. On success it clears the box and reloads the
 * whole list. Both requests are held in disposables, which onDestroy clears, so no result reaches
 * the views after the fragment is gone.
 */
package com.dravator.basic.news.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.params.live.AddLiveCommentParams;
import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.news.R;

import app.adapter.LiveCommentAdapter;
import app.util.Logger;
import app.util.ToastUtils2;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import news.repository.NewsRepository;

/**
 * The chat of a live ("/news/LiveChatFragment", argument liveId): the live's comments as the
 * server lists them, and a box to add one, after which the list is asked for again.
 */
@Route(path = "/news/LiveChatFragment")
public class LiveChatFragment extends BaseFragment {

    public String liveId;
    public LiveCommentAdapter adapter;
    public EditText commentInput;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_chat;
    }

    @Override
    public void initBundle(Bundle bundle) {
        // A missing bundle or key leaves liveId null, and that null is then put into every request
        // map.
        liveId = bundle == null ? null : bundle.getString("liveId");
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.rv_chat);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LiveCommentAdapter(getContext());
        recyclerView.setAdapter(adapter);
        commentInput = findViewById(R.id.et_comment);
        findViewById(R.id.tv_send).setOnClickListener(v -> sendComment());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        requestComments();
    }

    public void requestComments() {
        LiveCommentListParams params = new LiveCommentListParams();
        params.map.put("liveId", liveId);
        // fromCallable runs the blocking repository call on the IO scheduler and delivers the
        // result on the main thread. A failure is only logged, and the shown list stays as it was.
        disposables.add(Observable.fromCallable(() -> NewsRepository.getInstance().getLiveComments(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showComments, e -> Logger.error("LiveChatFragment comments failed: " + e)));
    }

    public void showComments(LiveCommentListResult result) {
        adapter.setDataList(true, result.getList());
        // The empty hint follows the adapter's data after the update, so it shows exactly when the
        // adapter holds no comments.
        findViewById(R.id.tv_empty).setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void sendComment() {
        // Trimming removes surrounding spaces, so "  hi " is sent as "hi", and input made only of
        // spaces becomes empty.
        String text = commentInput.getText().toString().trim();
        // An empty comment is not sent.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        AddLiveCommentParams params = new AddLiveCommentParams();
        params.map.put("liveId", liveId);
        params.map.put("content", text);
        disposables.add(Observable.fromCallable(() -> NewsRepository.getInstance().addLiveComment(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A refused comment keeps its text so that it can be sent again.
                    if (!response.isSuccess()) {
                        ToastUtils2.show(response.msg);
                        return;
                    }
                    // The box is cleared only after the server accepts the comment, and then the
                    // full list is fetched again instead of appending the new comment locally.
                    commentInput.setText("");
                    requestComments();
                }, e -> Logger.error("LiveChatFragment send failed: " + e)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every pending request, so no subscriber runs after the fragment's views
        // are gone.
        disposables.clear();
    }
}
