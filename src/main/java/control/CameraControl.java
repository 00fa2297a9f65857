package control;

import java.util.concurrent.Executor;

/** Capture request options control; the same object MultiTaskRunnable case 2 reads as E.c_2. */
public class CameraControl extends E.c_2 {
    public CameraControl(Executor executor, F.m_2 control) {
        super(executor, control);
    }

    public Executor getExecutor() {
        return d;
    }
}
