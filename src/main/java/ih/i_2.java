/*
 * Runnable that writes or clears one string entry in the plugin's concurrent map, then completes
 * the task source with null.
 */
package ih;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stores a value under its key on the plugin and completes the source with null. */
public final class i_2 implements Runnable {
    private final m_2 plugin;
    private final String key;
    private final String value;
    private final TaskCompletionSource<Object> source;

    public i_2(m_2 plugin, String key, String value, TaskCompletionSource<Object> source) {
        this.plugin = plugin;
        this.key = key;
        this.value = value;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            // A null value removes the key, because ConcurrentHashMap rejects null values.
            if (value == null) {
                plugin.values.remove(key);
            } else {
                plugin.values.put(key, value);
            }
            source.setResult(null);
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
