package Ra;

import java.lang.reflect.Constructor;

/** Creates instances of classes by their no-args constructor. */
public class m_2 {
    public static final m_2 a = new m_2();

    public Object a(Class<?> type) throws Exception {
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }
}
