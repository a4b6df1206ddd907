/*
 * Static helpers that wrap Optional, Iterator and CompletableFuture calls; stream helpers build
 * sequential ordered streams, and future helpers complete, cancel or attach callbacks.
 */
package app.future;

import java.util.Iterator;
import java.util.Optional;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.BiFunction;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import kotlin.Unit;
import stream.SpliteratorSource;

public abstract class FutureSupport {

    public static Object unwrapOrNull(Optional optional) {
        // An empty optional gives null.
        return optional.orElse(null);
    }

    public static Spliterator toSpliterator(Iterator iterator) {
        // The size is unknown, so parallel splitting is poor.
        return Spliterators.spliteratorUnknownSize(iterator, Spliterator.ORDERED);
    }

    public static Stream toStream(SpliteratorSource source) {
        // This overload takes a supplier, so the spliterator is fetched only when a terminal
        // operation starts; false keeps the stream sequential.
        return StreamSupport.stream(source, Spliterator.ORDERED, false);
    }

    public static <T> void cancel(CompletableFuture<T> future) {
        // The interrupt flag has no effect on CompletableFuture, and a future that has already
        // finished stays unchanged.
        future.cancel(false);
    }

    public static <T> void complete(CompletableFuture<T> future, T value) {
        future.complete(value);
    }

    public static <T> void completeExceptionally(CompletableFuture<T> future, Throwable exception) {
        future.completeExceptionally(exception);
    }

    public static void completeWithUnit(CompletableFuture<Unit> future, Unit unit) {
        future.complete(unit);
    }

    public static void handleFutureWith(CompletableFuture future, BiFunction action) {
        // The stage that handle returns is dropped, so the action's result and any exception it
        // throws go unseen; the two methods below do the same.
        future.handle(action);
    }

    public static <INPUT, OUTPUT> void handleStage(CompletionStage<INPUT> future, BiFunction<? super INPUT, Throwable, ? extends OUTPUT> action) {
        future.handle(action);
    }

    public static void handleStageWith(CompletionStage future, BiFunction action) {
        future.handle(action);
    }
}
