// Stand-in for the media library's extractors factory, called by its shrunk name.
package d.d.a.a.z0;

public class e_2 {
}
