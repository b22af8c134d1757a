// Stand-in for the media library's timeline type, called by its shrunk name.
package d.d.a.a;

public class u0 {
}
