package scanning;

import java.util.concurrent.Executor;

/** Scanner camera session: its controller, open flag and worker. */
public class ScanCameraSession {
    public final ScanCameraController cameraController;
    public final Worker worker;
    public boolean open;

    public ScanCameraSession(ScanCameraController cameraController, Worker worker) {
        this.cameraController = cameraController;
        this.worker = worker;
    }

    /** Queues camera work on an executor. */
    public static class Worker {
        private final Executor executor;

        public Worker(Executor executor) {
            this.executor = executor;
        }

        public void enqueue(Runnable task) {
            executor.execute(task);
        }
    }
}
