package listadapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravator.basic.me.widget.tree.TreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists a flat tree of nodes: a node shows when every node above it is expanded (the top level
 * always shows), indented by its depth. A search filter shows, flat, the nodes whose name holds
 * the words.
 */
public class TreeNodeAdapter extends BaseAdapter {
    private final Context context;
    private final List<TreeNode> nodes;
    private final HashMap<Long, TreeNode> nodeMap;
    private final List<TreeNode> shown = new ArrayList<>();
    private String filter = "";

    public TreeNodeAdapter(Context context, List<TreeNode> nodes, HashMap<Long, TreeNode> nodeMap) {
        this.context = context;
        this.nodes = nodes;
        this.nodeMap = nodeMap;
    }

    /** Expands every node above the given depth (0 is the top level) and collapses the others. */
    public void setExpandLevel(int level) {
        for (TreeNode node : nodes) {
            node.setExpand(depth(node) < level);
        }
        notifyDataSetChanged();
    }

    /** Shows only the nodes whose name contains key; an empty key shows the tree again. */
    public void filter(String key) {
        filter = key == null ? "" : key.trim();
        notifyDataSetChanged();
    }

    /** The node's depth: the number of its ancestors found in the map. */
    private int depth(TreeNode node) {
        int depth = 0;
        TreeNode parent = nodeMap.get(node.getParentId());
        while (parent != null && parent != node && depth < nodes.size()) {
            depth++;
            parent = nodeMap.get(parent.getParentId());
        }
        return depth;
    }

    private boolean isShown(TreeNode node) {
        if (!filter.isEmpty()) {
            return node.getName() != null && node.getName().contains(filter);
        }
        TreeNode parent = nodeMap.get(node.getParentId());
        for (int i = 0; parent != null && i < nodes.size(); i++) {
            if (!parent.isExpand()) {
                return false;
            }
            parent = nodeMap.get(parent.getParentId());
        }
        return true;
    }

    @Override
    public void notifyDataSetChanged() {
        shown.clear();
        for (TreeNode node : nodes) {
            if (isShown(node)) {
                shown.add(node);
            }
        }
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return shown.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        TreeNode node = shown.get(position);
        int unit = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        row.setPadding(unit + (filter.isEmpty() ? depth(node) * unit : 0), unit, unit, unit);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setText(node.getName());
        return row;
    }
}
