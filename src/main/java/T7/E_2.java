package T7;

import java.util.Set;

import R7.b_2;
import V7.j_2;

/** Connection handler of a client: keeps the account accessor and scopes, or the failure. */
public final class E_2 {
  public final V7.b_2 a;
  public j_2 c;
  public Set d;
  public boolean e;
  public b_2 failure;

  public E_2(V7.b_2 client) {
    this.a = client;
  }

  /** Records a failed connection. */
  public void b(b_2 result) {
    failure = result;
  }
}
