/*
 * Runnable that passes the stored value to the stored output when run; the output must be a
 * Consumer, since the cast is checked only at run time.
 */
package tasks;

import java.util.function.Consumer;

/** Hands value to output (kind 3: the postview bitmap). */
public final class OutputRunnable implements Runnable {
    private final Object output, value;
    public final int kind;

    public OutputRunnable(Object output, Object value, int kind) {
        this.output = output;
        this.value = value;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        ((Consumer<Object>) output).accept(value);
    }
}
