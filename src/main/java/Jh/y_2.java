package Jh;

/** Reflection: holds the shared reflection factory. */
public final class y_2 {
    public static final kotlin.jvm.internal.ReflectionFactory a = new kotlin.jvm.internal.ReflectionFactory();

    private y_2() {}
}
