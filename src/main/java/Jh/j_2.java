package Jh;

/**
 * Function reference base class: a callable reference of a fixed arity. It is a FunctionBase of
 * Object, so a subclass can also be the FunctionN it refers to.
 */
public abstract class j_2 extends kotlin.jvm.internal.CallableReference implements kotlin.jvm.internal.FunctionBase<Object> {
    private final int arity;

    public j_2(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    protected kotlin.reflect.KCallable computeReflected() {
        return this;
    }
}
