/*
 * Adds no members; any implementer supplies only b_2's boolean a().
 */
package d.d.a.b.z;

public interface a extends b_2 {}
