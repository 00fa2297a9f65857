package payment;

/** Backend tokens; Type names what a token stands for. */
public final class Token {
  public enum Type {
    CvcUpdate
  }
}
