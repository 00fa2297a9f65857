package camera2;

import android.hardware.camera2.TotalCaptureResult;

import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import support.ResultCheck;

/** Capture pipeline steps that wait for a matching capture result. */
public class CapturePipeline {
    /** Camera control that hands capture results to its listeners. */
    public static class Control {
        public final Executor executor;
        public final y.w0_2 controlUnit;
        public final List<ResultWaiter> listeners = new CopyOnWriteArrayList<>();

        public Control(Executor executor, y.w0_2 controlUnit) {
            this.executor = executor;
            this.controlUnit = controlUnit;
        }

        public void addResultListener(ResultWaiter listener) {
            listeners.add(listener);
        }

        public void removeResultListener(ResultWaiter listener) {
            listeners.remove(listener);
        }

        public void onCaptureResult(TotalCaptureResult result) {
            for (ResultWaiter listener : listeners) listener.onCaptureResult(result);
        }
    }

    /** One pipeline stage: its wait timeout, control and scheduler. */
    public static class Stage {
        public final long timeoutNanos;
        public final Control control;
        public final ScheduledExecutorService scheduler;

        public Stage(long timeoutNanos, Control control, ScheduledExecutorService scheduler) {
            this.timeoutNanos = timeoutNanos;
            this.control = control;
            this.scheduler = scheduler;
        }
    }

    /** A stage with the default timeout; cameraControl is its control. */
    public static class PipelineTask extends Stage {
        public static long timeoutNanos = 1_000_000_000L;
        public final Control cameraControl;

        public PipelineTask(Control cameraControl, ScheduledExecutorService scheduler) {
            super(PipelineTask.timeoutNanos, cameraControl, scheduler);
            this.cameraControl = cameraControl;
        }
    }

    /** Completes its future with the first result the check accepts. */
    public static class ResultWaiter {
        public final ResultCheck check;
        public final Pending future = new Pending();

        public ResultWaiter(ResultCheck check) {
            this.check = check;
        }

        public boolean onCaptureResult(TotalCaptureResult result) {
            if (future.delegate.isDone() || !check.test(result)) return false;
            future.delegate.set(result);
            return true;
        }
    }

    /** The waiter under the name the setup handler uses. */
    public static class ResultListener extends ResultWaiter {
        public ResultListener(ResultCheck check) {
            super(check);
        }
    }

    /** The pending result. */
    public static class Pending {
        public final SettableFuture<Object> delegate = SettableFuture.create();
    }
}
