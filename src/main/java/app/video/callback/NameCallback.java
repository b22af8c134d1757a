package app.video.callback;

/**
 * Receives the file name the user picked.
 */
public interface NameCallback {

    void onNameChosen(String fileName);
}
