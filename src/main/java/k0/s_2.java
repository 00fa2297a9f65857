package k0;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in for the camera device's encoder input: a() hands out a buffer of the set capacity; i is its executor. */
public class s_2 {
    public final Executor i;
    public final int capacity;

    public s_2(Executor executor, int capacity) {
        this.i = executor;
        this.capacity = capacity;
    }

    public ListenableFuture<ByteBuffer> a() {
        return Futures.immediateFuture(ByteBuffer.allocate(capacity));
    }

    /** Buffer provider in state b; c holds the acquisitions still pending. */
    public static class b_2 {
        public final s_2 this$0;
        public f0.c_2.a_2 b = f0.c_2.a_2.ACTIVE;
        public final List<ListenableFuture<?>> c = new ArrayList<>();

        public b_2(s_2 owner) {
            this$0 = owner;
        }
    }
}
