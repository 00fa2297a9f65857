package Ra;

import com.google.gson.internal.UnsafeAllocator;

/** Creates instances of classes without calling a constructor, through Gson's unsafe allocator. */
public class m_2 {
    public static final m_2 a = new m_2();

    public Object a(Class<?> type) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(type);
    }
}
