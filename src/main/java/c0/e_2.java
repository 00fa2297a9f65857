package c0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Camera provider stand-in: binding use cases gives a lifecycle camera kept in a.e. */
public class e_2 {
    public final a_3 a = new a_3();

    public e_2() {
    }

    /** Binds the use cases for the owner and selector and returns the camera. */
    public b_2 a(Object lifecycleOwner, Object selector, F.F0_2... useCases) {
        b_2 camera = new b_2();
        camera.useCases.addAll(Arrays.asList(useCases));
        a.e.cameras.add(camera);
        return camera;
    }

    /** Provider internals: e holds the lifecycle cameras. */
    public static final class a_3 {
        public final c_3 e = new c_3();
    }

    /** The lifecycle cameras. */
    public static final class c_3 {
        public final List<b_2> cameras = new ArrayList<>();

        public List<b_2> d() {
            return cameras;
        }
    }
}
