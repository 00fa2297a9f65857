package saveable;

import camerax.pigeon.SaverRef;

/** A remembered saveable value, registered with the registry under its key. */
public class SaverHolder<T> {
    public SaverRef saver;
    public SaveableRegistry registry;
    public String key;
    public T value;
    public Object[] inputs;
    private Runnable entry;

    public SaverHolder(SaverRef saver, SaveableRegistry registry, String key, T value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    /** Takes the new state and registers again when the registry or key changed. */
    public void update(SaverRef saver, SaveableRegistry registry, String key, T value, Object[] inputs) {
        boolean again = entry == null || this.registry != registry || !this.key.equals(key);
        this.saver = saver;
        this.value = value;
        this.inputs = inputs;
        if (again) {
            if (entry != null) entry.run();
            this.registry = registry;
            this.key = key;
            entry = registry == null ? null : registry.registerProvider(key, () -> this.saver.save.invoke(this.value));
        }
    }
}
