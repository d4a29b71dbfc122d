package com.dravator.basic.me.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.others.MeMsgTypeBean;
import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityMyMsgMergeBinding;

import java.util.Collections;
import java.util.HashMap;

import app.me.adapter.MsgTypeAdapter;
import app.me.adapter.PushMsgAdapter;

/**
 * The user's messages in one screen: the message kinds along the top ({@link MsgTypeAdapter}) and
 * the chosen kind's messages below ({@link PushMsgAdapter}), pulled down to refresh. The system
 * messages (the pushes the server keeps) are the only kind a server answers for, so they are the
 * one kind shown; a tap opens the message as the push list does.
 */
@Route(path = "/me/MyMsgMergeActivity")
public class MyMsgMergeActivity extends BaseActivity {

    /** The system messages' kind. */
    public static final int TYPE_SYSTEM = 0;

    public ActivityMyMsgMergeBinding binding;
    public MsgTypeAdapter typeAdapter = new MsgTypeAdapter();
    public PushMsgAdapter contentAdapter = new PushMsgAdapter();

    @Override
    public int getContentView() {
        return R.layout.activity_my_msg_merge;
    }

    @Override
    public void initContent() {
        binding = ActivityMyMsgMergeBinding.bind(contentView);
        binding.recyclerType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerType.setAdapter(typeAdapter);
        typeAdapter.setList(Collections.singletonList(new MeMsgTypeBean(TYPE_SYSTEM, "系统消息", R.drawable.ic_msg_system, 0, true)));
        binding.recyclerContent.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerContent.setAdapter(contentAdapter);
        contentAdapter.setOnItemClickListener((adapter, view, position) -> {
            PushMsgChildEntity item = contentAdapter.getItem(position);
            ARouter.getInstance().build("/me/PushDetailActivity").withString("id", item.getId())
                    .withString("title", item.getTitle()).navigation(this);
        });
        binding.smartRefresh.setOnRefreshListener(layout -> load());
        load();
    }

    /** Asks for the first page of the system messages. */
    public void load() {
        HashMap<String, String> params = MeRequests.userParams();
        params.put("pageNum", "1");
        params.put("pageSize", "20");
        MeRequests.send(MeRequests.userApi().pushContentList(params), response -> {
            binding.smartRefresh.finishRefresh();
            contentAdapter.setList(response.getData() == null ? null : response.getData().getList());
        });
    }
}
