package F;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Camera control stand-in: keeps the exposure compensation index it is given. */
public class m_2 {
    public int exposureIndex;
    public int optionUpdates;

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
