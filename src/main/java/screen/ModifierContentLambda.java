package screen;

import B8.X5_2;

import M0.k_2;

import androidx.compose.ui.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import unnamed.Screen;

/* Recomposition callback that re-invokes ScreenContentKt.ModifierContent. */
public final class ModifierContentLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Kept as Object and cast back to Function1 on each call, so nothing else may be stored here.
     */
    public final Object $content;
    public final d_2 $modifier;
    public final Screen.Modified $owner;

    public ModifierContentLambda(Screen.Modified owner, Function1<Object, Object> content, d_2 modifier, int changed) {
        super(2);
        this.$owner = owner;
        this.$content = content;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        k_2 composer = (k_2) obj;
        ((Number) num).intValue();
        // $changed comes from a fixed X5_2.L call rather than from the constructor argument.
        int $changed = X5_2.L(385);
        ScreenContentKt.ModifierContent(this.$owner, (Function1<Object, Object>) this.$content, this.$modifier, composer, $changed);
        return Unit.INSTANCE;
    }
}
