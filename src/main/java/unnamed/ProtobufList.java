package unnamed;

/**
 * A list that can hand out a copy of itself with a given capacity.
 */
public interface ProtobufList {
    ProtobufList mutableCopyWithCapacity(int capacity);
}
