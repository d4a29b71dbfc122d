package adapter;

/**
 * The hot-search screen's list of popular search words; the item is the word itself, in the same
 * one-word row as the screen's history (HistoryAdapter).
 */
public class HotSearchAdapter extends HistoryAdapter {
}
