// Stand-in for the support library's action bar supplied by the window decor, called by its shrunk name.
package c.b.k;

public class x extends a
{
}
