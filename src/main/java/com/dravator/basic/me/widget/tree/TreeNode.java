/*
 * Holds one tree node as a flat record that points to its parent by id, with flags for inner node,
 * expanded, checked and optional, plus a display order. It can be written to and rebuilt from an
 * Android Parcel: writeToParcel writes the fields in a fixed order, and the Parcel constructor
 * reads them back in that same order. Each boolean travels as one byte, 1 for true and 0 for
 * false. The public constructor takes no expand flag, so a newly built node starts collapsed.
 */
package com.dravator.basic.me.widget.tree;

import android.os.Parcel;
import android.os.Parcelable;

public class TreeNode implements Parcelable {
    private long id;
    private String name;
    /**
     * The parent is referenced by its id, not by an object, so a node holds no link to any other
     * node.
     */
    private long parentId;
    private boolean isParentNode;//非叶节点
    /**
     * Not a constructor argument, so only setExpand or the Parcel constructor can change it from
     * false.
     */
    private boolean isExpand = false;
    private int displayOrder;
    private boolean isChecked = false;
    private boolean optional;

    public TreeNode(long id, boolean isChecked, String name, long parentId, boolean isParentNode, boolean optional, int displayOrder) {
        this.id = id;
        this.isChecked = isChecked;
        this.name = name;
        this.parentId = parentId;
        this.isParentNode = isParentNode;
        this.optional = optional;
        this.displayOrder = displayOrder;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getParentId() {
        return parentId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isOptional() {
        return optional;
    }

    public boolean isParentNode() {
        return isParentNode;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setParentNode(boolean parentNode) {
        isParentNode = parentNode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing special, such as a file descriptor, is written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in TreeNode(Parcel) exactly. A field added at
        // one position in one method but not the other shifts every read that follows.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.parentId);
        // A boolean is stored as a single byte, 1 or 0, and is read back with != 0.
        dest.writeByte(this.isParentNode ? (byte) 1 : (byte) 0);
        dest.writeInt(this.displayOrder);
        dest.writeByte(this.isExpand ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.optional ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads id, name, parentId, the inner-node flag, displayOrder, expand, checked and optional,
     * in that order, mirroring writeToParcel.
     */
    public TreeNode(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.parentId = in.readLong();
        this.isParentNode = in.readByte() != 0;
        this.displayOrder = in.readInt();
        this.isExpand = in.readByte() != 0;
        this.isChecked = in.readByte() != 0;
        this.optional = in.readByte() != 0;
    }

    /**
     * Android looks for this public static CREATOR to rebuild nodes. createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<TreeNode> CREATOR = new Parcelable.Creator<TreeNode>() {
        @Override
        public TreeNode createFromParcel(Parcel source) {
            return new TreeNode(source);
        }

        @Override
        public TreeNode[] newArray(int size) {
            return new TreeNode[size];
        }
    };
}
