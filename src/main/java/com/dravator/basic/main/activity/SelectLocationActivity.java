/*
 * Shows a searchable location picker, built in code: an EditText above a list in the title
 * layout's content area. The list is filled from the "channel" extra collected in parseArguments,
 * and each edit of the text runs the adapter's filter. Tapping an item posts the chosen
 * ChannelBean in a ChangeChannel event on the default EventBus and closes the screen.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.dao.model.events.ChangeChannel;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.main.adapters.LocationSearchAdapter;

/**
 * The location picker of the local channel ("/main/selectLocationActivity"): the places (the
 * channels of the "channel" extra) in a list that the search box filters by name, the current one
 * marked; picking one hands it to the home tab as a ChangeChannel event, which renames the local
 * channel after it, and closes.
 */
@Route(path = "/main/selectLocationActivity")
public class SelectLocationActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    /**
     * Collected once in parseArguments and handed to the adapter in initWidget, so parseArguments
     * must run first.
     */
    public final List<ChannelBean> locations = new ArrayList<>();
    /**
     * Kept as a field so the click handler can map a position back to a channel.
     */
    public LocationSearchAdapter adapter;

    @Override
    public boolean parseArguments(Bundle bundle) {
        // A missing or non-List extra gives an empty list, and entries that are not ChannelBean
        // are skipped.
        if (bundle != null && bundle.get("channel") instanceof List) {
            for (Object item : (List<?>) bundle.get("channel")) {
                if (item instanceof ChannelBean) {
                    locations.add((ChannelBean) item);
                }
            }
        }
        return super.parseArguments(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        binding.navTitleBar.setLeftBtnOnClickListen(v -> finish());

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        EditText searchEdit = new EditText(this);
        searchEdit.setSingleLine();
        searchEdit.setHint("搜索");
        content.addView(searchEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LocationSearchAdapter();
        list.setAdapter(adapter);
        // A height of 0 with weight 1 gives the list all the height left below the single-line
        // search box.
        content.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        ((ViewGroup) binding.viewContent).addView(content, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        adapter.setList(locations);
        // The position is resolved by the adapter, not by locations, so it follows whatever the
        // adapter is showing at that moment, filtered or not.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> pick(adapter.getChannelAt(position)));
        // The filter is created once and reused for every edit, instead of being created per
        // keystroke.
        Filter filter = adapter.createFilter();
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (filter != null) {
                    // Trimming makes " Paris " filter the same as "Paris". Filtering runs
                    // asynchronously, so results can lag the text briefly.
                    filter.filter(s.toString().trim());
                }
            }
        });
    }

    private void pick(ChannelBean location) {
        // The whole bean is posted, not just an id.
        EventBus.getDefault().post(new ChangeChannel(location));
        finish();
    }
}
