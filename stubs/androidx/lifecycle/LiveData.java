// Stand-in for androidx.lifecycle.LiveData: keeps a value and tells its observers of each new one.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class LiveData<T> {
    private final CopyOnWriteArrayList<Observer<? super T>> observers = new CopyOnWriteArrayList<>();
    private T value;

    public LiveData(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
        for (Observer<? super T> o : observers) o.onChanged(value);
    }

    /** Adds the observer; it gets the current value if there is one. */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        observers.add(observer);
        if (value != null) observer.onChanged(value);
    }
}
