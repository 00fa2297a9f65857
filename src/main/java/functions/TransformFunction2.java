package functions;

import kotlin.jvm.functions.Function2;

/** A two-argument callback. */
public interface TransformFunction2 extends Function2<Object, Object, Object> {
}
