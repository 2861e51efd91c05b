package unnamed;

import java.util.concurrent.CompletionStage;
import java.util.concurrent.Future;

/**
 * A result that completes later.
 */
public interface AsyncResult<V> extends Future<V>, CompletionStage<V> {
}
