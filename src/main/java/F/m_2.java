package F;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.Map;

/** Camera control stand-in: keeps the exposure compensation index it is given. */
public class m_2 {
    public int exposureIndex;
    /** The capture request options control on this camera control, and the options of the last session update. */
    public E.c_2 captureOptions;
    public Map<Object, Object> options = Map.of();

    /** Sets the exposure compensation index; the future gives the index set. */
    public ListenableFuture<Integer> n(int index) {
        exposureIndex = index;
        return Futures.immediateFuture(index);
    }

    /** Operation cancelled by a newer one. */
    public static final class a_2 extends Exception {
        public a_2(String message) {
            super(message);
        }
    }
}
