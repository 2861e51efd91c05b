package unnamed;

/**
 * A list that can hand out a copy of itself with a given capacity.
 */
public interface jy3 {
    jy3 a(int capacity);
}
