// Stand-in for the image library's request listener, called by its shrunk name.
package d.c.a.t;

public interface d_2<R> {
}
