package c0;

import java.util.LinkedHashSet;
import java.util.Set;

/** A lifecycle camera with its bound use cases. */
public class b_2 {
    public final Set<Object> useCases = new LinkedHashSet<>();

    /** True when the use case is bound to this camera. */
    public boolean t(Object useCase) {
        return useCases.contains(useCase);
    }
}
