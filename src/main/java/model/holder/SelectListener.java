package model.holder;

/**
 * Told which entry of a bottom selection list the user picked.
 */
public interface SelectListener {

    void onSelect(String item);
}
