/*
 * Captures one snapshot of saver, registry, key, value and inputs when it is built. Each
 * invocation pushes that snapshot into the holder's update, which registers a save provider on the
 * first call and again only when the registry or key changed. It returns Unit, as a Kotlin
 * Function0 with no result.
 */
package saveable;

import camerax.pigeon.SaverRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Side effect that hands the latest state to the holder. */
public class SaverProvider implements Function0<Object> {
    private final SaverHolder<Object> holder;
    private final SaverRef saver;
    private final SaveableRegistry registry;
    private final String key;
    private final Object value;
    private final Object[] inputs;

    /**
     * The unchecked cast lets update take value as an Object, so a SaverHolder of any type
     * argument is accepted.
     */
    @SuppressWarnings("unchecked")
    public SaverProvider(SaverHolder<?> holder, SaverRef saver, SaveableRegistry registry, String key, Object value, Object[] inputs) {
        this.holder = (SaverHolder<Object>) holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public Object invoke() {
        holder.update(saver, registry, key, value, inputs);
        return Unit.INSTANCE;
    }
}
