// Stand-in for the image library's request listener, called by its shrunk name.
package d.c.a.t;

public interface d_2<R> {

    // The model could not be loaded.
    void a(Exception e, Object model);

    // The model was loaded into resource.
    void a(R resource, Object model);
}
