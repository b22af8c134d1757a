package app.video.callback;

/**
 * Marker type with no methods; FocusAdapter casts it to PicturePagerFragment.
 */
public interface PagerCallback {
}
