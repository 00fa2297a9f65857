package Jh;

/** Function reference base class. */
public abstract class j_2 extends kotlin.jvm.internal.FunctionReference {
    public j_2(int arity) {
        super(arity);
    }
}
