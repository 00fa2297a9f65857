package Kg;

import java.util.ArrayList;
import java.util.Arrays;

/** Sends a lookup outcome: [value] on success, or the error list. */
public final class i_2 {
    public final ch.a_2 a;
    public final int b;

    public i_2(ch.a_2 a, int b) {
        this.a = a;
        this.b = b;
    }

    @SuppressWarnings("unchecked")
    public void a(Object value, Throwable error) {
        a.f(error != null ? lh.h_2.b(error) : new ArrayList<>(Arrays.asList(value)));
    }
}
