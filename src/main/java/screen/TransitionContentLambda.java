package screen;

import B8.X5_2;

import Ih.p_2;

import Jh.j_2;
import Jh.l_2;

import M0.k_2;

import androidx.compose.ui.d_2;

import unnamed.Screen;

import vh.E_2;

/* Recomposition callback that re-invokes ScreenContentKt.TransitionContent. */
public final class TransitionContentLambda extends l_2 implements p_2 {
    public final d_2.a_2 $animVisibilityScope;
    public final Object $onBack;
    public final j_2 $onDismiss;
    public final Screen.Transition $owner;
    public final Object $content;

    public TransitionContentLambda(Screen.Transition owner, d_2.a_2 animVisibilityScope, Ih.a_2 onDismiss, Ih.a_2 onBack, Ih.l_2 content, int changed) {
        super(2);
        this.$owner = owner;
        this.$animVisibilityScope = animVisibilityScope;
        // The cast requires onDismiss to also be a j_2; any other Ih.a_2 throws ClassCastException
        // here.
        this.$onDismiss = (j_2) onDismiss;
        this.$onBack = onBack;
        this.$content = content;
    }

    @Override
    public final Object m(Object obj, Object num) {
        k_2 composer = (k_2) obj;
        ((Number) num).intValue();
        int $changed = X5_2.L(1);
        // Argument order must follow TransitionContent: owner, scope, dismiss, back, content, then
        // composer and $changed.
        ScreenContentKt.TransitionContent(this.$owner, this.$animVisibilityScope, (Ih.a_2) this.$onDismiss, (Ih.a_2) this.$onBack, (Ih.l_2) this.$content, composer, $changed);
        return E_2.a;
    }
}
