package channels;

/** Delivers a result to a caller's callback. */
public final class Channels {
    private Channels() {}

    /** Invokes callback (a Kotlin function of one argument) with result; name labels the channel. */
    @SuppressWarnings("unchecked")
    public static void send(String name, Object callback, Object result) {
        ((kotlin.jvm.functions.Function1<Object, Object>) callback).invoke(result);
    }
}
