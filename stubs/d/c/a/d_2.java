// Stand-in for the image library's builder, called by its shrunk name.
package d.c.a;

public class d_2 {
    // Default options; an app module may replace them.
    public e_2 l = new e_2(this, new d.c.a.t.e_2());
}
