/*
 * Holds the pieces a camera runtime works with: a camera repository, three executors named for
 * their uses and a handler thread. It only stores what it is given. It creates, starts and stops
 * none of them, so whoever builds it owns their lifecycle.
 */
package app.tasks2;

import android.os.HandlerThread;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import cameracore.CameraRepository;

/** What the camera runtime holds: its repository, executors and handler thread. */
public class CameraRuntime {
    public final CameraRepository cameraRepository;
    public final ExecutorService configLoader;
    public final ScheduledExecutorService scheduler;
    public final Executor cameraExecutor;
    public final HandlerThread handlerThread;

    public CameraRuntime(CameraRepository cameraRepository, ExecutorService configLoader,
            ScheduledExecutorService scheduler, Executor cameraExecutor, HandlerThread handlerThread) {
        this.cameraRepository = cameraRepository;
        this.configLoader = configLoader;
        this.scheduler = scheduler;
        this.cameraExecutor = cameraExecutor;
        this.handlerThread = handlerThread;
    }
}
