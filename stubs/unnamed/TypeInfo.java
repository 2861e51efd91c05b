// Stand-in for a type description held by TypeNode.
package unnamed;

public interface TypeInfo {
}
