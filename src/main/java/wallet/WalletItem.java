package wallet;

/**
 * One row of the wallet screen's list; its type picks the row layout and binder
 * (1: the card menu pager, 2: the second block).
 */
public class WalletItem {

    public int type;

    public WalletItem() {
    }

    public WalletItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
