package Ha;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Rollouts interop: keeps the subscribers registered with it. */
public class a_2 {
    public final List<Y9.d_2> subscribers = new CopyOnWriteArrayList<>();

    public void a(Y9.d_2 subscriber) {
        subscribers.add(subscriber);
    }
}
