// Stand-in for Compose's Modifier: a marker interface; a_2 is the empty modifier.
package androidx.compose.ui;

public interface d_2 {
  final class a_2 implements d_2 {
  }
}
