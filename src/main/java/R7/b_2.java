package R7;

/** A connection result: status code 0 means success. */
public final class b_2 {
  public final int a;

  public b_2(int code) {
    this.a = code;
  }

  public boolean g() {
    return a == 0;
  }

  @Override
  public String toString() {
    return "ConnectionResult{statusCode=" + a + "}";
  }
}
