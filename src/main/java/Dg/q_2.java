/*
 * Looks up a key in the plugin's values when run and completes a task source with the value, so
 * the lookup can run on an executor and be awaited as a task.
 */
package Dg;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Reads the plugin's value for a key and completes the source with it. */
public final class q_2 implements Runnable {
    private final ih.m_2 plugin;
    private final String key;
    private final TaskCompletionSource<Object> source;
    public final int kind;

    public q_2(ih.m_2 plugin, String key, TaskCompletionSource<Object> source, int kind) {
        this.plugin = plugin;
        this.key = key;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // A null key gives a null result without touching the plugin's values.
            source.setResult(key == null ? null : plugin.values.get(key));
        } catch (Exception e) {
            // Any exception from the lookup fails the task instead of escaping the executor
            // thread.
            source.setException(e);
        }
    }
}
