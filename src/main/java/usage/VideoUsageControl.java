/*
 * Usage counter backed by an AtomicInteger; incrementUsage returns the count after adding one, so
 * the first call gets 1.
 */
package usage;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the current video usages. */
public class VideoUsageControl {
    public final AtomicInteger counter = new AtomicInteger();

    public int incrementUsage() {
        return counter.incrementAndGet();
    }
}
