package holders;

/** Observer host API reply: value is the Kotlin result callback. */
public class ObserverHolder {
    public final Object value;

    public ObserverHolder(Object value) {
        this.value = value;
    }
}
