package Jh;

/** Ref.ObjectRef: a mutable holder captured by a lambda. */
public final class x_2<T> implements java.io.Serializable {
    public T C;
}
