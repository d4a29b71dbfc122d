package app.news.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.events.ChannelSelectEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.activity.ChannelEditActivity;

import app.advert.ChannelUtil;
import app.channel.listener.ItemDragCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The channel editor's body: the reader's channels (fixed ones first) above the channels to add,
 * local study channels in a group of their own. Tapping a channel to add subscribes it; in edit
 * mode tapping one of the reader's channels that is not fixed unsubscribes it; outside edit mode
 * tapping one of them picks it (a ChannelSelectEvent) and closes the editor. In edit mode a long
 * press drags one of the reader's channels that is not fixed to another place among them.
 */
public class LabelFragment extends Fragment implements ItemDragCallback {

    public final List<ChannelBean> alwaysSelectedLabels = new ArrayList<>();
    public final List<ChannelBean> selectedLabels = new ArrayList<>();
    public final List<ChannelBean> unselectedLabels = new ArrayList<>();
    public final List<ChannelBean> unselectedExpandLocalLabels = new ArrayList<>();
    public boolean editing;

    public TextView tvEdit;
    public TextView tvLocal;
    public RecyclerView rvLocal;
    public LabelAdapter selectedAdapter;
    public LabelAdapter unselectedAdapter;
    public LabelAdapter localAdapter;
    public ItemTouchHelper dragHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            addAll(alwaysSelectedLabels, bundle.getSerializable(ChannelEditActivity.BUNDLE_ALWAYS_SELECTED_LABELS));
            addAll(selectedLabels, bundle.getSerializable(ChannelEditActivity.BUNDLE_SELECTED_LABELS));
            addAll(unselectedLabels, bundle.getSerializable(ChannelEditActivity.BUNDLE_UNSELECTED_LABELS));
            addAll(unselectedExpandLocalLabels, bundle.getSerializable(ChannelEditActivity.BUNDLE_UNSELECTED_EXPAND_LOCAL_LABELS));
        }
    }

    @SuppressWarnings("unchecked")
    private static void addAll(List<ChannelBean> target, Object list) {
        if (list instanceof List) {
            target.addAll((List<ChannelBean>) list);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel_label, container, false);
        tvEdit = view.findViewById(R.id.tv_label_edit);
        tvLocal = view.findViewById(R.id.tv_label_local);
        rvLocal = view.findViewById(R.id.rv_label_local);
        tvEdit.setOnClickListener(v -> setEditing(!editing));
        selectedAdapter = new LabelAdapter(true);
        unselectedAdapter = new LabelAdapter(false);
        localAdapter = new LabelAdapter(false);
        RecyclerView rvSelected = view.findViewById(R.id.rv_label_selected);
        bindList(rvSelected, selectedAdapter);
        dragHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                onItemMove(from.getAdapterPosition(), to.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
            }

            // A drag starts from the cell's long press (onStartDrag), in edit mode only.
            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }
        });
        dragHelper.attachToRecyclerView(rvSelected);
        bindList(view.findViewById(R.id.rv_label_unselected), unselectedAdapter);
        bindList(rvLocal, localAdapter);
        refresh();
        return view;
    }

    private void bindList(RecyclerView recyclerView, LabelAdapter adapter) {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
        tvEdit.setText(editing ? R.string.channel_label_done : R.string.channel_label_edit);
    }

    /**
     * Back first leaves edit mode; only then does it close the editor.
     */
    public boolean handleBackPressed() {
        if (editing) {
            setEditing(false);
            return true;
        }
        return false;
    }

    /**
     * The channels in the order the main screen lays them out: fixed, subscribed, then the rest,
     * each carrying its subscribed flag.
     */
    public List<ChannelBean> getCurrentChannels() {
        List<ChannelBean> channels = new ArrayList<>(alwaysSelectedLabels);
        channels.addAll(selectedLabels);
        channels.addAll(unselectedLabels);
        channels.addAll(unselectedExpandLocalLabels);
        return channels;
    }

    /** A dragged channel takes its new place among the reader's channels; the fixed ones stay first. */
    @Override
    public void onItemMove(int from, int to) {
        int fixed = alwaysSelectedLabels.size();
        if (from < fixed || to < fixed || from == to) {
            return;
        }
        selectedLabels.add(to - fixed, selectedLabels.remove(from - fixed));
        selectedAdapter.moveItem(from, to);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder holder) {
        dragHelper.startDrag(holder);
    }

    public void onLabelClick(ChannelBean channel, boolean mine) {
        if (!mine) {
            // A channel added goes to the end of the reader's channels.
            unselectedLabels.remove(channel);
            unselectedExpandLocalLabels.remove(channel);
            channel.setIsDefaultSub(1);
            selectedLabels.add(channel);
        } else if (!editing) {
            EventBus.getDefault().post(new ChannelSelectEvent(channel));
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        } else if (channel.getIsFixed() != 1) {
            selectedLabels.remove(channel);
            channel.setIsDefaultSub(0);
            // A removed study channel goes back to its own group, like it came in.
            if (ChannelUtil.hasStudyLongCode(channel)) {
                unselectedExpandLocalLabels.add(0, channel);
            } else {
                unselectedLabels.add(0, channel);
            }
        }
        refresh();
    }

    public void refresh() {
        List<ChannelBean> mine = new ArrayList<>(alwaysSelectedLabels);
        mine.addAll(selectedLabels);
        selectedAdapter.setItems(mine);
        unselectedAdapter.setItems(unselectedLabels);
        localAdapter.setItems(unselectedExpandLocalLabels);
        int localVisibility = unselectedExpandLocalLabels.isEmpty() ? View.GONE : View.VISIBLE;
        tvLocal.setVisibility(localVisibility);
        rvLocal.setVisibility(localVisibility);
    }

    /**
     * One cell per channel name; fixed channels are greyed, as they cannot be removed.
     */
    public class LabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final boolean mine;
        private final List<ChannelBean> items = new ArrayList<>();

        LabelAdapter(boolean mine) {
            this.mine = mine;
        }

        void setItems(List<ChannelBean> channels) {
            items.clear();
            items.addAll(channels);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shield_label, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ChannelBean channel = items.get(position);
            TextView label = holder.itemView.findViewById(R.id.tv_label);
            label.setText(channel.getName());
            label.setBackgroundResource(R.drawable.shape_child_channel_style1_bg_unselect);
            label.setTextColor(getResources().getColor(mine && channel.getIsFixed() == 1 ? R.color.color_99 : R.color.color_33));
            holder.itemView.setOnClickListener(v -> onLabelClick(channel, mine));
            holder.itemView.setOnLongClickListener(v -> {
                if (!mine || !editing || channel.getIsFixed() == 1) {
                    return false;
                }
                onStartDrag(holder);
                return true;
            });
        }

        void moveItem(int from, int to) {
            items.add(to, items.remove(from));
            notifyItemMoved(from, to);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
