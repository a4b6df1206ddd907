/*
 * Unit tests of FutureSupport, judged only by what they assert. The completion helpers keep the
 * first outcome, and cancel and failure reach handlers registered before them. The stream helpers
 * keep source order, and unwrapOrNull maps an empty Optional to null. Callback results are
 * collected in AtomicReference holders because the lambdas cannot assign local variables.
 */
package app.future;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Optional;
import java.util.Spliterator;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import kotlin.Unit;
import stream.SpliteratorSource;

public class FutureSupportTest {

    @Test
    public void firstCompletionWins() {
        CompletableFuture<String> future = new CompletableFuture<>();
        // After the first complete, the second value, the failure and the cancel all leave the
        // result at "first", so join returns it without throwing.
        FutureSupport.complete(future, "first");
        FutureSupport.complete(future, "second");
        FutureSupport.completeExceptionally(future, new IllegalStateException());
        FutureSupport.cancel(future);
        assertEquals("first", future.join());

        CompletableFuture<Unit> unit = new CompletableFuture<>();
        // assertSame shows the very same Unit instance comes back.
        FutureSupport.completeWithUnit(unit, Unit.INSTANCE);
        assertSame(Unit.INSTANCE, unit.join());
    }

    @Test
    public void cancelAndFailureReachTheHandlers() {
        CompletableFuture<String> cancelled = new CompletableFuture<>();
        FutureSupport.cancel(cancelled);
        assertTrue(cancelled.isCancelled());

        IllegalStateException failure = new IllegalStateException();
        CompletableFuture<String> failed = new CompletableFuture<>();
        AtomicReference<Object> seen = new AtomicReference<>();
        // The handler is attached before the failure arrives, and value is null on failure, so it
        // records the error.
        FutureSupport.handleFutureWith(failed, (value, error) -> {
            seen.set(value == null ? error : value);
            return null;
        });
        FutureSupport.completeExceptionally(failed, failure);
        assertSame(failure, seen.get());

        CompletableFuture<String> done = new CompletableFuture<>();
        AtomicReference<Object> handled = new AtomicReference<>();
        // seen still holds the earlier failure, so reading "ok" afterwards proves this handler ran
        // on completion.
        FutureSupport.handleStageWith(done, (value, error) -> {
            seen.set(error == null ? value : error);
            return null;
        });
        FutureSupport.handleStage(done, (value, error) -> {
            handled.set(value);
            return null;
        });
        done.complete("ok");
        assertEquals("ok", seen.get());
        assertEquals("ok", handled.get());
    }

    @Test
    public void streamsKeepOrder() {
        SpliteratorSource<String> source = () -> Arrays.asList("a", "b", "c").spliterator();
        // Elements come out as a, b, c and join to "abc".
        assertEquals("abc", FutureSupport.toStream(source).map(String::valueOf).collect(Collectors.joining()));

        // Although built from a plain iterator, the spliterator reports ORDERED and yields 1 then
        // 2.
        Spliterator<?> spliterator = FutureSupport.toSpliterator(Arrays.asList(1, 2).iterator());
        assertTrue(spliterator.hasCharacteristics(Spliterator.ORDERED));
        StringBuilder order = new StringBuilder();
        spliterator.forEachRemaining(order::append);
        assertEquals("12", order.toString());

        assertEquals("x", FutureSupport.unwrapOrNull(Optional.of("x")));
        assertNull(FutureSupport.unwrapOrNull(Optional.empty()));
    }
}
