// Stand-in for a collection-library parent collection whose views ParentView and
// ParentViewIterator walk.
package unnamed;

public abstract class ParentCollection implements Iterable<Object> {
}
