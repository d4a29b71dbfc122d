package com.dravator.basic.rft.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.logic.rtf.AddRTFCommentLogic;
import com.dravator.basic.dao.logic.rtf.RequestNewMessageListLogic;
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;
import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.rtf.MessageBean;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.rft.R;

import java.util.List;

import app.rtf.list.ChatMessageAdapter;

/**
 * 互动: the chat room of a live channel or programme ("roomId", "channelId"). It pages the
 * message history and, after a message is sent, asks for the messages newer than the last one
 * shown, so the sent one appears as the server stored it.
 */
@Route(path = "/rft/RftChatFragment")
public class RftChatFragment extends RftListFragment {

    public String roomId;
    public String channelId;
    public ChatMessageAdapter chatAdapter;
    public EditText etInput;
    /**
     * Set while the reply to a new-messages request is awaited, so it is added to the list.
     */
    public boolean awaitingNew;

    public static RftChatFragment newInstance(String channelId, String roomId) {
        RftChatFragment fragment = new RftChatFragment();
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        args.putString("roomId", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rft_chat;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            roomId = bundle.getString("roomId");
            channelId = bundle.getString("channelId");
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        chatAdapter = new ChatMessageAdapter(context);
        recyclerView.setAdapter(chatAdapter);
        etInput = rootView.findViewById(R.id.et_chat_input);
        rootView.findViewById(R.id.tv_chat_send).setOnClickListener(v -> send());
    }

    /**
     * An empty message is not sent.
     */
    public void send() {
        String content = etInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        AddRTFCommandParams params = new AddRTFCommandParams();
        params.map.put("roomId", roomId);
        params.map.put("channelId", channelId);
        params.map.put("content", content);
        presenter.addComment(params);
        etInput.setText("");
    }

    @Override
    public void request() {
        MessageListParams params = new MessageListParams();
        params.map.put("roomId", roomId);
        params.map.put("channelId", channelId);
        params.map.put("pageNum", String.valueOf(pageNum));
        params.map.put("pageSize", String.valueOf(pageSize));
        presenter.requestMessageList(params);
    }

    @Override
    public void handleRftResult(String logicName, BaseResponse result) {
        // A stored comment is followed by the messages after the last one shown.
        if (TextUtils.equals(logicName, AddRTFCommentLogic.class.getName())) {
            NewMessageListParams params = new NewMessageListParams();
            params.map.put("roomId", roomId);
            params.map.put("channelId", channelId);
            List<MessageBean> shown = chatAdapter.getData();
            if (!shown.isEmpty()) {
                params.map.put("lastId", shown.get(shown.size() - 1).getId());
            }
            awaitingNew = true;
            presenter.requestNewMessageList(params);
            return;
        }
        super.handleRftResult(logicName, result);
    }

    /** A failed comment or new-messages request asked for no page of the history. */
    @Override
    protected boolean isPageRequest(String action) {
        return !TextUtils.equals(action, AddRTFCommentLogic.class.getName())
                && !TextUtils.equals(action, RequestNewMessageListLogic.class.getName());
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        // The new messages are no longer awaited once their request has failed.
        if (TextUtils.equals(action, RequestNewMessageListLogic.class.getName())) {
            awaitingNew = false;
        }
        super.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public void bindResult(BaseResponse result) {
        if (!(result instanceof MessageListResult)) {
            return;
        }
        List<MessageBean> list = ((MessageListResult) result).getList();
        if (list == null || list.isEmpty()) {
            if (!awaitingNew) {
                if (pageNum == 1) {
                    chatAdapter.clearData();
                }
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // The first page replaces the list; later pages and new messages are added to it.
            chatAdapter.setDataList(pageNum == 1 && !awaitingNew, list);
        }
        awaitingNew = false;
        if (chatAdapter.getData().isEmpty()) {
            emptyLoadLayout.showEmpty();
        } else {
            emptyLoadLayout.hide();
        }
    }
}
