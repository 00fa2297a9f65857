package jh;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Initializes an app on the plugin and completes the source with its result or error. */
public final class a_2 implements Runnable {
    private final b_2 plugin;
    private final c_2.a_2 options;
    private final String name;
    private final TaskCompletionSource<Object> source;

    public a_2(b_2 plugin, c_2.a_2 options, String name, TaskCompletionSource<Object> source) {
        this.plugin = plugin;
        this.options = options;
        this.name = name;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(plugin.initializeApp(name, options));
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
