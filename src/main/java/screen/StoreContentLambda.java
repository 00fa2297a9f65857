package screen;

import B8.X5_2;

import M0.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import unnamed.Screen;

/* Recomposition callback that re-invokes ScreenContentKt.StoreContent. */
public final class StoreContentLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Kept as Object and cast back to Function1 on every call, so only a Function1 may be stored here.
     */
    public final Object $content;
    public final Screen.Store $store;

    public StoreContentLambda(Screen.Store store, Function1<Object, Object> content, int changed) {
        super(2);
        this.$store = store;
        this.$content = content;
    }

    /**
     * Re-runs StoreContent with the captured store and content; $changed comes from a fixed X5_2.L
     * call.
     */
    @Override
    public final Object invoke(Object obj, Object num) {
        k_2 composer = (k_2) obj;
        ((Number) num).intValue();
        int $changed = X5_2.L(9);
        ScreenContentKt.StoreContent(this.$store, (Function1<Object, Object>) this.$content, composer, $changed);
        return Unit.INSTANCE;
    }
}
