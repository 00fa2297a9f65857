/*
 * Reflection helpers; describeConstructor renders a constructor as the full name of its declaring
 * class followed by the simple names of its parameter types, e.g. java.lang.String(char[], int).
 */
package reflection;

import java.lang.reflect.Constructor;

/** Reflection helpers. */
public final class ReflectionUtils {
    /** Read for its class initialisation. */
    public static final Object recordHelper = new Object();

    private ReflectionUtils() {}

    /** "Owner(ParamType, ...)". */
    public static String describeConstructor(Constructor<?> constructor) {
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class<?>[] params = constructor.getParameterTypes();
        for (int i = 0; i < params.length; i++) {
            // The separator goes before every parameter except the first, so no trailing comma
            // appears.
            if (i > 0) sb.append(", ");
            sb.append(params[i].getSimpleName());
        }
        return sb.append(')').toString();
    }
}
