package lh;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for Firebase's backend: a registered instance is found again by name and answers with its values. */
public class e_2 {
    private static final Map<String, e_2> INSTANCES = firebasecore.FirebaseCoreHost.APPS;

    public final String name;
    public final Map<String, Object> values;
    public final Executor b = Executors.newSingleThreadExecutor();

    public e_2(String name, Map<String, Object> values) {
        this.name = name;
        this.values = values;
        synchronized (INSTANCES) {
            INSTANCES.put(name, this);
        }
    }

    public static e_2 d(String name) {
        synchronized (INSTANCES) {
            e_2 found = INSTANCES.get(name);
            if (found == null) {
                throw new IllegalStateException("No instance named " + name);
            }
            return found;
        }
    }

    /** Unregisters this instance. */
    public void delete() {
        synchronized (INSTANCES) {
            INSTANCES.remove(name, this);
        }
    }

    /** The instance's values. */
    public Object b() {
        return new HashMap<>(values);
    }

    /** The values, delivered through a task. */
    public Task a() {
        return Tasks.forResult(b());
    }

    /** Wraps a value as a result; a Throwable becomes a failure. */
    public static Object f(Object value) {
        return value instanceof Throwable ? kotlin.ResultKt.createFailure((Throwable) value) : value;
    }

    /** Result of reading the instance's values. */
    public static Object c(e_2 instance) {
        try {
            return instance.b();
        } catch (RuntimeException e) {
            return kotlin.ResultKt.createFailure(e);
        }
    }
}
