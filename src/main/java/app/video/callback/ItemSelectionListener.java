package app.video.callback;

/**
 * Receives the position of an item when it is selected or deselected.
 */
public interface ItemSelectionListener {

    void onItemSelected(int pos);
    void onItemDeselected(int pos);
}
