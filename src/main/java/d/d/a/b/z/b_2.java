/*
 * Declares one no-argument method, a, returning boolean.
 */
package d.d.a.b.z;

public interface b_2 {
    boolean a();
}
