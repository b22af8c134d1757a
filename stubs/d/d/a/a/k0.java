// Stand-in for the media library's player error type, called by its shrunk name.
package d.d.a.a;

public class k0 {
}
