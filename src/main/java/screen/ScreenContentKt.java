/*
 * Each method forwards to composer.record with a string equal to its own name, followed by every
 * other parameter except the composer, in declaration order with the changed flags last. No method
 * returns a value or does other work.
 */
package screen;

import M0.k_2;

import androidx.compose.ui.d_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.Screen;

/** Screen content entry points; each records its call on the composer. */
public final class ScreenContentKt {
  public static void ModifierContent(Screen.Modified owner, Function1<Object, Object> content, d_2 modifier, k_2 composer, int changed) {
    composer.record("ModifierContent", owner, content, modifier, changed);
  }

  public static void StoreContent(Screen.Store store, Function1<Object, Object> content, k_2 composer, int changed) {
    composer.record("StoreContent", store, content, changed);
  }

  /**
   * Both callbacks are passed on, not invoked.
   */
  public static void TransitionContent(Screen.Transition owner, d_2.a_2 scope, Function0<Object> onDismiss, Function0<Object> onBack, Function1<Object, Object> content, k_2 composer, int changed) {
    composer.record("TransitionContent", owner, scope, onDismiss, onBack, content, changed);
  }
}
