package V7;

/** Client settings handed to a service client; the client only keeps them. */
public final class h0_2 {
}
