package screen;

import B8.X5_2;

import Ih.p_2;

import Jh.l_2;

import M0.k_2;

import unnamed.Screen;

import vh.E_2;

/* Recomposition callback that re-invokes ScreenContentKt.StoreContent. */
public final class StoreContentLambda extends l_2 implements p_2 {
    /**
     * Kept as Object and cast back to Ih.l_2 on every call, so only an Ih.l_2 may be stored here.
     */
    public final Object $content;
    public final Screen.Store $store;

    public StoreContentLambda(Screen.Store store, Ih.l_2 content, int changed) {
        super(2);
        this.$store = store;
        this.$content = content;
    }

    /**
     * Re-runs StoreContent with the captured store and content; $changed comes from a fixed X5_2.L
     * call.
     */
    @Override
    public final Object m(Object obj, Object num) {
        k_2 composer = (k_2) obj;
        ((Number) num).intValue();
        int $changed = X5_2.L(9);
        ScreenContentKt.StoreContent(this.$store, (Ih.l_2) this.$content, composer, $changed);
        return E_2.a;
    }
}
