/*
 * Marker type with no methods; DoubleClickListener casts its target to MediaItemBinding.
 */
package app.video.click;

public interface ClickTarget {
}
