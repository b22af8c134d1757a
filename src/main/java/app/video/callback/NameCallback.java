package app.video.callback;

/**
 * Receives the search text as the user types it.
 */
public interface NameCallback {

    void onSearchTextChanged(String text);
}
