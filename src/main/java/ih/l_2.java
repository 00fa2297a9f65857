package ih;

/** Replies through the callback once the plugin task completes. */
public final class l_2 implements N8.e_2 {
    public final Object plugin;
    public final hh.H_2 callback;

    public l_2(Object plugin, hh.H_2 callback) {
        this.plugin = plugin;
        this.callback = callback;
    }

    @Override
    public void a(com.google.android.gms.tasks.Task<?> task) {
        if (task.isSuccessful()) {
            callback.a(task.getResult());
        } else {
            callback.b(task.getException());
        }
    }
}
