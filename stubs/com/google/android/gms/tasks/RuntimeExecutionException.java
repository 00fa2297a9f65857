// Stand-in for Play Services' RuntimeExecutionException: wraps a task's failure on getResult.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
