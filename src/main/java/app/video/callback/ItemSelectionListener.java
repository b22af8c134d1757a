package app.video.callback;

/**
 * A list told that its item at a position was removed, and asked to switch its view.
 */
public interface ItemSelectionListener {

    void onItemRemoved(int pos);
    void onSwitchView(int pos);
}
