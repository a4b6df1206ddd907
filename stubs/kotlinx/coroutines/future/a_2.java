package kotlinx.coroutines.future;

import java.util.function.BiFunction;

/**
 * Stand-in for the kotlinx.coroutines handler that FutureSupport.handleFutureWith and
 * handleStageWith receive (not served under this name): it gets a future's value or its
 * throwable, with the other null.
 */
public interface a_2 extends BiFunction<Object, Throwable, Object> {
}
