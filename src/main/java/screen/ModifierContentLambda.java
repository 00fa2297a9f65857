package screen;

import B8.X5_2;

import Ih.p_2;

import Jh.l_2;

import M0.k_2;

import androidx.compose.ui.d_2;

import unnamed.Screen;

import vh.E_2;

/* Recomposition callback that re-invokes ScreenContentKt.ModifierContent. */
public final class ModifierContentLambda extends l_2 implements p_2 {
    /**
     * Kept as Object and cast back to Ih.l_2 on each call, so nothing else may be stored here.
     */
    public final Object $content;
    public final d_2 $modifier;
    public final Screen.Modified $owner;

    public ModifierContentLambda(Screen.Modified owner, Ih.l_2 content, d_2 modifier, int changed) {
        super(2);
        this.$owner = owner;
        this.$content = content;
        this.$modifier = modifier;
    }

    @Override
    public final Object m(Object obj, Object num) {
        k_2 composer = (k_2) obj;
        ((Number) num).intValue();
        // $changed comes from a fixed X5_2.L call rather than from the constructor argument.
        int $changed = X5_2.L(385);
        ScreenContentKt.ModifierContent(this.$owner, (Ih.l_2) this.$content, this.$modifier, composer, $changed);
        return E_2.a;
    }
}
