package stream;

import java.util.Spliterator;
import java.util.function.Supplier;

/**
 * Supplies the spliterator that FutureSupport.toStream turns into a stream.
 */
public interface SpliteratorSource<T> extends Supplier<Spliterator<T>> {
}
