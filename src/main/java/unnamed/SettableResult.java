package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * An AsyncResult completed by set().
 */
public class SettableResult<V> extends CompletableFuture<V> implements AsyncResult<V> {
    public boolean set(V value) {
        return complete(value);
    }
}
