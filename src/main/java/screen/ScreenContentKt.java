package screen;

import androidx.compose.ui.d_2;

import M0.k_2;

import unnamed.Screen;

/** Screen content entry points; each records its call on the composer. */
public final class ScreenContentKt {
  public static void ModifierContent(Screen.Modified owner, Ih.l_2 content, d_2 modifier, k_2 composer, int changed) {
    composer.record("ModifierContent", owner, content, modifier, changed);
  }

  public static void StoreContent(Screen.Store store, Ih.l_2 content, k_2 composer, int changed) {
    composer.record("StoreContent", store, content, changed);
  }

  public static void TransitionContent(Screen.Transition owner, d_2.a_2 scope, Ih.a_2 onDismiss, Ih.a_2 onBack, Ih.l_2 content, k_2 composer, int changed) {
    composer.record("TransitionContent", owner, scope, onDismiss, onBack, content, changed);
  }
}
