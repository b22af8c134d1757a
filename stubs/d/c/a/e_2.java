// Stand-in for the image library's default options holder, called by its shrunk name.
package d.c.a;

public class e_2 {
    private final d.c.a.t.e_2 options;

    public e_2(d_2 builder, d.c.a.t.e_2 options) {
        this.options = options;
    }

    // The options every request starts from.
    public d.c.a.t.e_2 a() {
        return options;
    }
}
