package cameraimpl;

import android.util.Log;

import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import capture.CaptureSession;
import capture.SessionRegistry;
import session.AttachmentTable;

/** Camera stand-in: its state machine, use case attachments, controls and close/reopen paths. */
public class CameraController implements CameraControl, surfaces.Subscription {
    /** Read by ordinal: see the tasks and app.camera runners. */
    public enum State {
        RELEASED, RELEASING, REOPENING_QUIRK, INITIALIZED, PENDING_OPEN, CLOSING,
        OPENING, REOPENING, OPENING_WITH_ERROR, OPENED, CONFIGURED
    }

    public final String id;
    public final Executor executor;
    public final SessionRegistry registry = new SessionRegistry();
    public final AttachmentTable attachments = new AttachmentTable();
    public final CameraControls controls = new CameraControls();
    public final Availability availability = new Availability();
    public final Closer closer = new Closer();
    public final Set<Object> releasing = new LinkedHashSet<>();
    public final List<Object> pendingCallbacks = new ArrayList<>();
    public State state = State.INITIALIZED;
    public AutoCloseable device;
    public CaptureSession captureSession;
    public boolean openConfigRunning;
    public boolean closeRunning;
    public boolean sessionOpen;
    public int errorCode;

    public CameraController(String id, Executor executor) {
        this.id = id;
        this.executor = executor;
        this.captureSession = createSession();
    }

    public void log(String message, Throwable error) {
        Log.d("Camera2CameraImpl", "{" + id + "} " + message, error);
    }

    public void debugLog(String message, Throwable error) {
        log(message, error);
    }

    public void setState(State state) {
        log("Transitioning camera internal state: " + this.state + " --> " + state, null);
        this.state = state;
    }

    public static String errorToString(int errorCode) {
        switch (errorCode) {
            case 0: return "ERROR_NONE";
            case 1: return "ERROR_CAMERA_IN_USE";
            case 2: return "ERROR_MAX_CAMERAS_IN_USE";
            case 3: return "ERROR_CAMERA_DISABLED";
            case 4: return "ERROR_CAMERA_DEVICE";
            case 5: return "ERROR_CAMERA_SERVICE";
            default: return "UNKNOWN ERROR";
        }
    }

    public CaptureSession createSession() {
        return new CaptureSession(registry, executor);
    }

    /** The camera device was opened. */
    public void onOpened(AutoCloseable device) {
        this.device = device;
        errorCode = 0;
        setState(State.OPENED);
    }

    /** A closing or releasing camera finishes its close; any other opens the device unless it is open. */
    public void finishOpen() {
        if (state == State.CLOSING || state == State.RELEASING) finishClose();
        else setState(device != null ? State.OPENED : State.OPENING);
    }

    public void openIfNeeded() {
        if (state == State.INITIALIZED || state == State.PENDING_OPEN) finishOpen();
    }

    public void openSession() {
        sessionOpen = true;
        setState(State.CONFIGURED);
    }

    public void resetSession() {
        sessionOpen = false;
        captureSession.finishClose(capture.CaptureSessionState.CLOSED);
    }

    public void syncAttached() {
        controls.setActive(!attachments.attachedConfigs().isEmpty());
    }

    public void refreshSessionConfig() {
        controls.setSessionActive(!attachments.activeConfigs().isEmpty());
    }

    public void refreshRepeating() {
        if (sessionOpen) controls.repeating.pending = attachments.activeConfigs();
    }

    /** Closes the device if there is one, then finishes the close. */
    public void closeCamera(boolean abort) {
        setState(State.CLOSING);
        closeDevice();
    }

    public void closeDevice() {
        dropDevice();
        finishClose();
    }

    /** Closes the device, if any, and forgets it. */
    private void dropDevice() {
        AutoCloseable d = device;
        device = null;
        if (d != null) {
            try {
                d.close();
            } catch (Exception e) {
                log("Failed to close the device", e);
            }
        }
    }

    public void finishClose() {
        closeRunning = false;
        setState(state == State.RELEASING ? State.RELEASED : State.INITIALIZED);
    }

    @Override
    public ListenableFuture<Void> release() {
        setState(State.RELEASING);
        closer.cancel();
        closeDevice();
        return Futures.immediateFuture(null);
    }

    @Override
    public ListenableFuture<?> enableTorch(boolean torch) {
        if (device == null) return Futures.immediateFailedFuture(new IllegalStateException("Camera is not active."));
        controls.torchEnabled = torch;
        return Futures.immediateFuture(null);
    }

    @Override
    public ListenableFuture<?> startFocusAndMetering(FocusMeteringAction action) {
        if (device == null) return Futures.immediateFailedFuture(new IllegalStateException("Camera is not active."));
        return Futures.immediateFuture(action);
    }

    @Override
    public ListenableFuture<?> cancelFocusAndMetering() {
        return Futures.immediateFuture(null);
    }

    /** A use case attached to the camera. */
    public static class UseCaseEntry {
        private final String id;
        private final Class<?> type;

        public UseCaseEntry(String id, Class<?> type) {
            this.id = id;
            this.type = type;
        }

        public String id() {
            return id;
        }

        public Class<?> type() {
            return type;
        }
    }

    /** Whether the camera is free to open. */
    public static class Availability {
        public boolean available = true;

        public boolean isAvailable() {
            return available;
        }
    }

    /** Device callbacks; this$0 is the camera. */
    public class StateCallback {
        public final CameraController this$0 = CameraController.this;
    }

    /** Open timeout; its task reopens a camera stuck opening. */
    public class Timeout {
        public final CameraController this$0 = CameraController.this;

        public Task newTask() {
            return new Task();
        }

        public class Task {
            public final Timeout this$1 = Timeout.this;
        }
    }

    /** Closes the device to reopen it after an error; its task reopens. */
    public class Closer {
        public Task task;

        public void close() {
            dropDevice();
            task = new Task();
            executor.execute(task);
        }

        public void cancel() {
            if (task != null) task.cancelled.set(true);
            task = null;
        }

        /** Reopens unless cancelled. */
        public class Task implements Runnable {
            public final AtomicBoolean cancelled = new AtomicBoolean();

            @Override
            public void run() {
                if (!cancelled.get() && state == State.REOPENING) finishOpen();
            }
        }
    }
}
