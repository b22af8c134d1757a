// Stand-in for the media library's track groups type, called by its shrunk name.
package d.d.a.a.d1;

public class d0 {
}
