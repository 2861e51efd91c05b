/*
 * Immutable link in a parent chain of type information. Each node holds a type and the node it
 * hangs from, and both are set only in the constructor.
 */
package unnamed;

/**
 * 형식 노드
 * */
public final class TypeNode {

    public final TypeInfo type; // 형식
    public final TypeNode parent; // 형식 노드

    public TypeNode(TypeInfo type, TypeNode parent) {
        this.type = type;
        this.parent = parent;
    }

    public final TypeNode getParent() {
        return this.parent;
    }

    public final TypeInfo getType() {
        return this.type;
    }
}
