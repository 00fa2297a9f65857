package background;

/** Background work on a named instance; kind 3 sets its automatic data collection flag. */
public final class TaskRunnable implements Runnable {
    public final String name;
    public final Boolean enabled;
    public final tasks.TaskSource source;
    public final int kind;

    public TaskRunnable(String name, Boolean enabled, tasks.TaskSource source, int kind) {
        this.name = name;
        this.enabled = enabled;
        this.source = source;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        try {
            lh.e_2.d(name).values.put("automaticDataCollectionEnabled", enabled);
            source.setResult(null);
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
