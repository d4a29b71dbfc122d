/*
 * Spatial index of WeightedLatLng items over a rectangle held as an a3_2. Items enter through add,
 * which inserts only when bounds.a accepts the point. insert then sends the item down to one of
 * four children, chosen by comparing the point with bounds.e and bounds.f, or stores it in this
 * node's list. A leaf with more than 50 items splits into four children one level deeper, up to
 * depth 40, and hands its items down to them. search walks the tree through collect to gather
 * matching items.
 */
package map.overlay;

import app.map.geo.DoublePoint;
import com.amap.api.mapcore.util.a3_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class QuadTreeNode {

    public final a3_2 bounds;
    public final int depth;

    public QuadTreeNode(a3_2 bounds) {
        this(bounds, 0);
    }

    public QuadTreeNode(double minX, double minY, double maxX, double maxY, int depth) {
        this(new a3_2(minX, minY, maxX, maxY), depth);
    }

    public QuadTreeNode(a3_2 bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
    }


    public Collection<WeightedLatLng> search(a3_2 searchBounds) {
        List<WeightedLatLng> results = new ArrayList<>();
        collect(searchBounds, results);
        return results;
    }


    public final void split() {
        children = new ArrayList<>(4);
        children.add(new QuadTreeNode(bounds.a, bounds.e, bounds.b, bounds.f, depth + 1));
        children.add(new QuadTreeNode(bounds.e, bounds.c, bounds.b, bounds.f, depth + 1));
        children.add(new QuadTreeNode(bounds.a, bounds.e, bounds.f, bounds.d, depth + 1));
        children.add(new QuadTreeNode(bounds.e, bounds.c, bounds.f, bounds.d, depth + 1));

        // The old list is detached and each item is inserted again; because children is already
        // set, insert sends every one of them to a child.
        List<WeightedLatLng> oldItems = this.items;
        this.items = null;
        for (WeightedLatLng item : oldItems) {
            insert(item.getPoint().x, item.getPoint().y, item);
        }
    }

    private static final int TREE_LEVEL = 40;
    private static final int MAX_CHILD_NODE_COUNT = 50;
    /**
     * Null for a leaf; once a node splits it keeps children and never stores items again.
     */
    public List<QuadTreeNode> children = null;
    public List<WeightedLatLng> items;

    public final void insert(double x, double y, WeightedLatLng item) {
        if (this.children != null) {
            // Child order is fixed: indices 0 and 1 for y below bounds.f, 2 and 3 otherwise, with
            // the even index for x below bounds.e; split must create the children in this same
            // order.
            if (y < bounds.f) {
                if (x < bounds.e) {
                    this.children.get(0).insert(x, y, item);
                } else {
                    this.children.get(1).insert(x, y, item);
                }
                return;
            } else if (x < bounds.e) {
                this.children.get(2).insert(x, y, item);
                return;
            } else {
                this.children.get(3).insert(x, y, item);
                return;
            }
        }
        if (this.items == null) {
            this.items = new ArrayList();
        }
        this.items.add(item);
        // Example: the 51st item in a leaf at depth 3 triggers a split, while a leaf at depth 40
        // keeps growing its list with no limit.
        if (this.items.size() > MAX_CHILD_NODE_COUNT && this.depth < TREE_LEVEL) {
            split();
        }
    }


    public void add(WeightedLatLng item) {
        DoublePoint point = item.getPoint();
        if (bounds.a(point.x, point.y)) {
            insert(point.x, point.y, item);
        }
    }


    public final void collect(a3_2 searchBounds, Collection<WeightedLatLng> results) {
        // Whole subtrees are skipped when bounds.c returns false for the search bounds.
        if (!this.bounds.c(searchBounds)) {
            return;
        }
        if (this.children != null) {
            for (QuadTreeNode quad : this.children) {
                quad.collect(searchBounds, results);
            }
        } else if (this.items != null) {
            // When searchBounds.e accepts this node's bounds, all items are added without testing
            // each point.
            if (searchBounds.e(this.bounds)) {
                results.addAll(this.items);
                return;
            }
            for (WeightedLatLng item : this.items) {
                if (searchBounds.d(item.getPoint())) {
                    results.add(item);
                }
            }
        }
    }
}
