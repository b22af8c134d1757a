package app.video.callback;

/**
 * Marker type with no methods; FocusClickListener casts FocusAdapter's listener to PicturePagerFragment.
 */
public interface PagerCallback {
}
