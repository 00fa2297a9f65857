/*
 * Maps each unit to the java.util.concurrent TimeUnit of the same name; the declaration order runs
 * from smallest to largest, so ordinal and compareTo follow unit size.
 */
package time;

import java.util.concurrent.TimeUnit;

/** Duration units, smallest first. */
public enum TimeUnit2 {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    private final TimeUnit unit;

    TimeUnit2(TimeUnit unit) {
        this.unit = unit;
    }

    public TimeUnit toJava() {
        return unit;
    }
}
