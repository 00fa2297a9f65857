package z;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/** Stand-in for the camera device's manager: a opens cameras. */
public class m_2 {
    public final b_2 a;

    public m_2(b_2 a) {
        this.a = a;
    }

    /** Camera manager stand-in: knows its camera ids and keeps each open request. */
    public static class b_2 {
        public final Set<String> cameraIds;
        public final List<Object[]> opened = new ArrayList<>();

        public b_2(Set<String> cameraIds) {
            this.cameraIds = cameraIds;
        }

        public void b(String id, Executor executor, CameraDevice.StateCallback callback) throws a_2 {
            if (!cameraIds.contains(id)) {
                throw new a_2("Camera " + id + " not found");
            }
            opened.add(new Object[]{id, executor, callback});
        }
    }
}
