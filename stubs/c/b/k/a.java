// Stand-in for the support library's action bar base, called by its shrunk name.
package c.b.k;

public abstract class a
{
    // Told that this bar is being replaced by another one.
    public void f()
    {
    }
}
