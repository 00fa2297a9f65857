package R7;

/** Availability checker handed to a service client; the client only keeps it. */
public final class f_2 {
}
