// Stand-in for the media library's playback parameters type, called by its shrunk name.
package d.d.a.a;

public class w {
}
