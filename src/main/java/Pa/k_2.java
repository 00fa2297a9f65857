/*
 * Creates objects of class b by reflection through its no-argument constructor, even a private
 * one, wrapping any reflection failure in a RuntimeException.
 */
package Pa;

/** Constructs instances of a class through its no-arg constructor. */
public class k_2 {
    public final Class<?> b;

    public k_2(Class<?> b) {
        this.b = b;
    }

    public Object a() {
        try {
            java.lang.reflect.Constructor<?> c = b.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to invoke constructor of " + b.getName(), e);
        }
    }
}
