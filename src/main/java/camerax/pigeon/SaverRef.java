package camerax.pigeon;

import kotlin.jvm.functions.Function1;

/** Turns a value into its saved form and back. */
public class SaverRef {
    public final Function1<Object, Object> save;
    public final Function1<Object, Object> restore;

    public SaverRef(Function1<Object, Object> save, Function1<Object, Object> restore) {
        this.save = save;
        this.restore = restore;
    }
}
