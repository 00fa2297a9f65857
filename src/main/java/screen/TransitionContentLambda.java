/*
 * Captures the arguments of one TransitionContent call so it can be repeated. invoke casts its
 * first argument to the composer type and reads the second only as a Number. It then passes the
 * stored owner, scope, callbacks and content back in, together with a changed value from
 * X5_2.L(1). The constructor's changed argument is not stored.
 */
package screen;

import B8.X5_2;

import M0.k_2;

import androidx.compose.ui.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;

import unnamed.Screen;

/* Recomposition callback that re-invokes ScreenContentKt.TransitionContent. */
public final class TransitionContentLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final d_2.a_2 $animVisibilityScope;
    /**
     * onBack and content are held as Object and cast back to Function0 and Function1 in invoke, so
     * they must keep those types.
     */
    public final Object $onBack;
    public final FunctionReference $onDismiss;
    public final Screen.Transition $owner;
    public final Object $content;

    public TransitionContentLambda(Screen.Transition owner, d_2.a_2 animVisibilityScope, Function0<Object> onDismiss, Function0<Object> onBack, Function1<Object, Object> content, int changed) {
        super(2);
        this.$owner = owner;
        this.$animVisibilityScope = animVisibilityScope;
        // The cast requires onDismiss to also be a FunctionReference; any other Function0 throws
        // ClassCastException here.
        this.$onDismiss = (FunctionReference) onDismiss;
        this.$onBack = onBack;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        // A first argument that is not a k_2 throws ClassCastException here.
        k_2 composer = (k_2) obj;
        ((Number) num).intValue();
        // The changed value is computed fresh on each call instead of reusing the one passed to
        // the constructor.
        int $changed = X5_2.L(1);
        ScreenContentKt.TransitionContent(this.$owner, this.$animVisibilityScope, (Function0<Object>) this.$onDismiss, (Function0<Object>) this.$onBack, (Function1<Object, Object>) this.$content, composer, $changed);
        return Unit.INSTANCE;
    }
}
