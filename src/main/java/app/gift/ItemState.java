/*
 * Mutable record of a named item with a count and a selected flag; every field is public, and no
 * setter checks its input, so negative counts or null names are kept as given.
 */
package app.gift;

public class ItemState {

    public String name;
    public int count;
    public boolean selected;

    public ItemState(String name, int count, boolean selected) {
        this.name = name;
        this.count = count;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
