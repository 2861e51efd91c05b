// Stand-in for a collection-library parent collection whose views a03 and b03 walk.
package unnamed;

public abstract class zz2 implements Iterable<Object> {
}
