package hh;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.HashMap;
import java.lang.ref.WeakReference;
import java.util.IdentityHashMap;

/** Instance manager: keeps instances by identifier and finds them again. */
public class D_2 {
    /** Identifiers by instance. */
    public final IdentityHashMap<Object, Long> b = new IdentityHashMap<>();
    /** Weak references by identifier. */
    public final HashMap<Long, WeakReference<Object>> c = new HashMap<>();
    /** Instances by identifier. */
    public final HashMap<Long, Object> d = new HashMap<>();
    /** Identifiers by weak reference. */
    public final HashMap<WeakReference<Object>, Long> f = new HashMap<>();
    public final Handler g = new Handler(Looper.getMainLooper());
    /** Periodic clean-up task. */
    public final Runnable h = this::f;
    /** Clean-up interval in milliseconds. */
    public long k = 3000L;
    public boolean stopped;

    /** Adds an instance created on the Dart side under its identifier. */
    public void a(long identifier, Object instance) {
        if (d.containsKey(identifier)) {
            throw new IllegalArgumentException("Identifier has already been added: " + identifier);
        }
        d.put(identifier, instance);
        b.put(instance, identifier);
        WeakReference<Object> ref = new WeakReference<>(instance);
        c.put(identifier, ref);
        f.put(ref, identifier);
    }

    public void addInstance(long identifier, Object instance) {
        a(identifier, instance);
    }

    /** The instance under identifier, or null. */
    public Object get(long identifier) {
        e();
        return d.get(identifier);
    }

    /** Warns when the manager was stopped. */
    public void e() {
        if (stopped) {
            Log.w("PigeonInstanceManager", "The manager was used after calls to the PigeonFinalizationListener has been stopped.");
        }
    }

    /** Drops entries of removed or collected instances and schedules the next run. */
    public void f() {
        b.values().retainAll(d.keySet());
        c.entrySet().removeIf(e -> e.getValue().get() == null && !d.containsKey(e.getKey()));
        f.keySet().removeIf(r -> r.get() == null);
        if (!stopped) {
            g.removeCallbacks(h);
            g.postDelayed(h, k);
        }
    }

    public void stopFinalizationListener() {
        g.removeCallbacks(h);
        stopped = true;
    }
}
