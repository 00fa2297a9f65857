package T7;

import java.util.Set;

/** Sign-in coordinator: the sign-in client (k), the connection handler (l) and the requested scopes (i). */
public final class Q_2 {
  public final V7.b_2 k;
  public final E_2 l;
  public final Set i;

  public Q_2(V7.b_2 signInClient, E_2 handler, Set scopes) {
    this.k = signInClient;
    this.l = handler;
    this.i = scopes;
  }
}
