package Ba;

import android.content.pm.PackageManager;

/** Camera/audio permission result listener for request 9796; clears the busy flag and reports to b. */
public final class Q_2 {
    public final a_3 a;
    public final B3.V_2 b;
    private boolean done;

    public Q_2(a_3 state, B3.V_2 callback) {
        this.a = state;
        this.b = callback;
    }

    /** Returns true when the result was for this request. */
    public boolean a(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 9796 || done) {
            return false;
        }
        done = true;
        a.a = false;
        hh.q_2 error = null;
        for (int i = 0; i < grantResults.length && error == null; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                boolean audio = i < permissions.length && "android.permission.RECORD_AUDIO".equals(permissions[i]);
                error = audio
                        ? new hh.q_2("AudioAccessDenied", "Audio access permission was denied.")
                        : new hh.q_2("CameraAccessDenied", "Camera access permission was denied.");
            }
        }
        if (grantResults.length == 0) {
            error = new hh.q_2("CameraPermissionsRequestCancelled", "Camera permission request was cancelled.");
        }
        b.a(error);
        return true;
    }

    /** Permission request state: a is set while a request runs. */
    public static final class a_3 {
        public boolean a;
    }
}
