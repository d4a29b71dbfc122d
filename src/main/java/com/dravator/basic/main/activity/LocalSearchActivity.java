/*
 * Builds a search screen in code: a search box over a result list, inside the base title layout.
 * The list to search is copied into items once from the KEY_DATA extra. Each text change calls
 * search, which rebuilds results from items and refreshes ResultAdapter. The adapter shows each
 * result's name and opens it through ChannelNavigator. Only ServiceBean and ChannelBean entries
 * can match or open.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

import java.util.ArrayList;
import java.util.List;

import app.util2.ChannelNavigator;

/**
 * The search of a services tab or of the substations ("/main/GovernmentServiceSearchActivity"):
 * searches, on this device, the list the tab hands over as "KEY_DATA" (its services, or its
 * sub-channels), by name as the user types; a result opens like it does on the tab.
 */
@Route(path = "/main/GovernmentServiceSearchActivity")
public class LocalSearchActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    /**
     * Everything searchable, filled only in parseArguments. Entries of other types stay in the
     * list but never match, because nameOf gives null for them.
     */
    public final List<Object> items = new ArrayList<>();
    /**
     * The current matches, in the order of items. The adapter reads this list directly, so every
     * change must be followed by a notify.
     */
    public final List<Object> results = new ArrayList<>();
    public EditText searchEdit;
    public ResultAdapter resultAdapter;

    @Override
    public boolean parseArguments(Bundle bundle) {
        // bundle.get returns the value whatever its type. A missing value or anything that is not
        // a List leaves items empty, and every search then shows nothing.
        if (bundle != null && bundle.get("KEY_DATA") instanceof List) {
            items.addAll((List<?>) bundle.get("KEY_DATA"));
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
        searchEdit = new EditText(this);
        searchEdit.setSingleLine();
        searchEdit.setHint("搜索");
        content.addView(searchEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView resultList = new RecyclerView(this);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new ResultAdapter();
        resultList.setAdapter(resultAdapter);
        // Height 0 with weight 1 lets the list take all the height left under the search box.
        content.addView(resultList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        ((ViewGroup) binding.viewContent).addView(content, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The search runs on every edit, so results follow each typed or deleted character.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed first: typing "a " searches for "a", and spaces alone count as empty.
                search(s.toString().trim());
            }
        });
    }

    /** Keeps the items whose name holds the keyword; an empty keyword shows nothing. */
    public void search(String keyword) {
        // Starts from empty on each call, so no match of an earlier keyword is kept.
        results.clear();
        if (!TextUtils.isEmpty(keyword)) {
            for (Object item : items) {
                String name = nameOf(item);
                // contains is case-sensitive and matches anywhere in the name: "tax" finds "Local
                // tax office" but not "Tax desk".
                if (name != null && name.contains(keyword)) {
                    results.add(item);
                }
            }
        }
        // A full refresh, since any keystroke can change any row.
        resultAdapter.notifyDataSetChanged();
    }

    /**
     * Services are named by getServicename and channels by getName; any other type gives null.
     */
    private static String nameOf(Object item) {
        if (item instanceof ServiceBean) {
            return ((ServiceBean) item).getServicename();
        } else if (item instanceof ChannelBean) {
            return ((ChannelBean) item).getName();
        }
        return null;
    }

    /**
     * Tapping an entry of any other type does nothing.
     */
    private void open(Object item) {
        if (item instanceof ServiceBean) {
            ChannelNavigator.openService(this, (ServiceBean) item);
        } else if (item instanceof ChannelBean) {
            ChannelNavigator.openChannel(this, (ChannelBean) item);
        }
    }

    /** One line of text per result. */
    public class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            // 14 dp in pixels for the current screen; at a density of 2.0 that is 28 px on every
            // side.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, parent.getResources().getDisplayMetrics());
            text.setPadding(padding, padding, padding, padding);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The item is captured on each bind, so a recycled row opens the item it shows now.
            Object item = results.get(position);
            ((TextView) holder.itemView).setText(nameOf(item));
            holder.itemView.setOnClickListener((View v) -> open(item));
        }

        @Override
        public int getItemCount() {
            // Reads the live results list, which is why search notifies after each rebuild.
            return results.size();
        }
    }
}
