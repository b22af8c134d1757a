// Stand-in for the media library's track selections type, called by its shrunk name.
package d.d.a.a.f1;

public class k {
}
