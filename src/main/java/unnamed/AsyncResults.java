package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Function;

/**
 * Builds and chains AsyncResults.
 */
public final class AsyncResults {
    public static <V> AsyncResult<V> immediate(V value) {
        SettableResult<V> result = new SettableResult<>();
        result.set(value);
        return result;
    }

    /**
     * Once input is done, runs function on executor and completes with the result it returns.
     */
    public static <I, O> AsyncResult<O> transformAsync(AsyncResult<I> input, Function<I, AsyncResult<O>> function, Executor executor) {
        SettableResult<O> result = new SettableResult<>();
        input.thenComposeAsync(function, executor).whenComplete((value, error) -> {
            if (error != null) {
                result.completeExceptionally(error);
            } else {
                result.set(value);
            }
        });
        return result;
    }
}
