package model;

/**
 * One entry of the "my wallet" menu: its title and icon.
 */
public class WalletMyItem {

    public final String title;
    public final int icon;

    public WalletMyItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }
}
