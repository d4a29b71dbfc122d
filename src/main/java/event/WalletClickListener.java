package event;

/**
 * Listener the wallet list keeps for taps on its rows; the rows' binders read it from the
 * adapter.
 */
public interface WalletClickListener {
}
