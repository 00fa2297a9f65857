// Stand-in for Play Services' Task: holds one outcome and runs listeners once it is set.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Task<T> {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    // There is no cancellation here. In Play Services a canceled task is also not successful, and
    // getResult then throws CancellationException.
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public T getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    // The listener runs on the thread that completes the task, or at once on the caller's thread
    // if the task is already done. The success and failure listeners below do the same. Play
    // Services calls all three on the main thread instead.
    public Task<T> addOnCompleteListener(OnCompleteListener<?> listener) {
        whenDone(() -> ((OnCompleteListener) listener).onComplete(this));
        return this;
    }

    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<?> listener) {
        whenDone(() -> executor.execute(() -> ((OnCompleteListener) listener).onComplete(this)));
        return this;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        whenDone(() -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        whenDone(() -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
        return this;
    }

    /** then gets this task once done; a returned Task is followed, any other value is the result. */
    @SuppressWarnings("unchecked")
    public Task<Object> continueWithTask(Executor executor, Continuation<? super T, ?> continuation) {
        Task<Object> next = new Task<>();
        addOnCompleteListener(executor, (Task<T> t) -> {
            try {
                Object out = ((Continuation) continuation).then(t);
                // A null returned by the continuation becomes a null result here, whereas Play
                // Services fails the next task with NullPointerException.
                if (out instanceof Task) {
                    ((Task<Object>) out).addOnCompleteListener(done -> next.copyFrom((Task<Object>) done));
                } else {
                    next.trySetResult(out);
                }
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }

    /** A failure passes on; a success runs the continuation and follows its task. */
    @SuppressWarnings("unchecked")
    public Task<Object> onSuccessTask(Executor executor, SuccessContinuation<? super T, ?> continuation) {
        Task<Object> next = new Task<>();
        addOnCompleteListener(executor, (Task<T> t) -> {
            if (!t.isSuccessful()) {
                next.copyFrom((Task<Object>) t);
                return;
            }
            try {
                Task<Object> out = (Task<Object>) ((SuccessContinuation) continuation).then(t.getResult());
                if (out == null) {
                    next.trySetException(new NullPointerException("Continuation returned null"));
                } else {
                    out.addOnCompleteListener(done -> next.copyFrom((Task<Object>) done));
                }
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }

    boolean trySetResult(T value) {
        return finish(value, null);
    }

    boolean trySetException(Exception error) {
        return finish(null, error);
    }

    private void copyFrom(Task<T> other) {
        finish(other.result, other.exception);
    }

    private boolean finish(T value, Exception error) {
        List<Runnable> run;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
        return true;
    }

    private void whenDone(Runnable r) {
        synchronized (lock) {
            if (!complete) {
                pending.add(r);
                return;
            }
        }
        r.run();
    }
}
