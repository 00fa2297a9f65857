/*
 * Runs one of nine unrelated callbacks chosen by kind, using a target and a payload captured at
 * construction, so one Runnable type can be posted for many events. Kinds 0 to 7 cast both objects
 * to fixed types and forward one event each: a playback error, counter updates, a new surface for
 * a texture view, a captured bitmap, a framework error, an event for a map entry's handler, a
 * crash report with on-demand counts, or a list delivery. Any other kind detaches camera use cases
 * and then either closes the camera or reopens its session. If kind does not match the argument
 * types, the failure only shows as a ClassCastException inside run().
 */
package app.camera;

import app.tasks2.StreamUseCase;
import broadcast.ErrorRelay;
import camerax.pigeon.Counters;
import camerax.pigeon.PlayerCore;
import cameraimpl.CameraControls;
import cameraimpl.CameraController;
import cameraimpl.ModeFlag;
import capture.CaptureListener;
import capture.CaptureSession;
import capture.Completer;
import crashcore.CrashController;
import crashcore.CrashSession;
import delivery.PendingDelivery;
import errors.FrameworkError;
import events.Event;
import events.EventHandler;
import checks.Preconditions;
import media.Constants;
import renderer.OutputHandler;
import session.AttachmentTable;
import settings.SettingsProvider;
import tasks.DispatchRunnable;
import threading.Threads;
import video.TextureSurfaceView;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.metrics.PlaybackErrorEvent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import io.flutter.plugins.firebase.crashlytics.FlutterError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class CallbackRunner implements Runnable {
    // Selects which callback run() performs.
    public final int kind;
    /**
     * The object the selected callback acts on; its required type depends on kind, for example
     * MetricsCollector for 0 and CameraController for the default branch.
     */
    public final Object target;
    /**
     * The argument handed to that callback, such as the PlaybackErrorEvent for kind 0 or the list
     * of use-case entries for the default branch.
     */
    public final Object payload;

    /**
     * Note the argument order: target, then payload, then kind. Nothing is checked here, so
     * mismatched types only fail when run() executes.
     */
    public CallbackRunner(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        boolean z;
        switch (this.kind) {
            case 0:
                PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) this.payload;
                MetricsCollector metricsCollector = (MetricsCollector) this.target;
                metricsCollector.session.reportPlaybackErrorEvent(playbackErrorEvent);
                return;
            case 1:
                OutputHandler outputHandler = (OutputHandler) this.target;
                Counters counters = (Counters) this.payload;
                outputHandler.getClass();
                synchronized (counters) {
                }
                PlayerCore.Callbacks callbacks = outputHandler.host;
                String label = Constants.DEFAULT_LABEL;
                callbacks.outer.collector.onCounters(counters);
                return;
            case 2:
                TextureSurfaceView view = (TextureSurfaceView) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.payload;
                // The previous texture and surface are read before they are replaced, so they can
                // be released once the new pair is in place.
                SurfaceTexture surfaceTexture2 = view.texture;
                Surface surface = view.surface;
                SurfaceTexture surfaceTexture3 = surfaceTexture;
                Surface surface2 = new Surface(surfaceTexture3);
                view.texture = surfaceTexture3;
                view.surface = surface2;
                // Every listener is handed the new surface before the old texture and surface are
                // released.
                Iterator<TextureSurfaceView.SurfaceListener> it = view.listeners.iterator();
                while (it.hasNext()) {
                    it.next().onSurface(surface2);
                }
                // The null checks cover the case where no texture or surface was set before.
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
            case 3:
                CaptureSession captureSession = (CaptureSession) this.target;
                CaptureListener listener = captureSession.listener;
                Objects.requireNonNull(listener);
                // This branch must run on the main thread. An aborted listener drops the bitmap
                // instead of forwarding it.
                Threads.checkMainThread();
                if (listener.aborted) {
                    return;
                }
                Completer completer = listener.completer;
                // The bitmap is delivered on the completer's own executor, not on the calling
                // thread.
                completer.executor().execute(new DispatchRunnable(completer, (Bitmap) this.payload));
                return;
            case 4:
                ((ErrorRelay) this.target).listener().report((FrameworkError) this.payload);
                return;
            case 5:
                ((EventHandler) ((Map.Entry) this.target).getKey()).handle((Event) this.payload);
                return;
            case 6:
                CrashSession crashSession = (CrashSession) this.target;
                // The recorded and dropped counts are written as internal keys before the
                // exception is handled.
                crashSession.controller.setInternalKey("com.crashlytics.on-demand.recorded-exceptions", Integer.toString(((AtomicInteger) crashSession.counters.recorded).get()));
                crashSession.controller.setInternalKey("com.crashlytics.on-demand.dropped-exceptions", Integer.toString(((AtomicInteger) crashSession.counters.dropped).get()));
                CrashController crashController = crashSession.controller;
                Thread currentThread = Thread.currentThread();
                SettingsProvider settingsProvider = crashController.settingsProvider;
                // Without a settings provider, the error is only logged at warning level and is
                // not handled.
                if (settingsProvider == null) {
                    Log.w("FirebaseCrashlytics", "settingsProvider not set", null);
                    return;
                } else {
                    crashController.handleException(settingsProvider, currentThread, (FlutterError) this.payload, true);
                    return;
                }
            case 7:
                PendingDelivery pendingDelivery = (PendingDelivery) this.target;
                pendingDelivery.receiver.deliver(pendingDelivery.key, (List) this.payload);
                return;
            default:
                CameraController cameraController = (CameraController) this.target;
                ArrayList<CameraController.UseCaseEntry> arrayList = (ArrayList) this.payload;
                cameraController.getClass();
                // Collects the ids that are actually removed. Entries the attachment table does
                // not contain are skipped.
                ArrayList arrayList2 = new ArrayList();
                boolean z2 = false;
                for (CameraController.UseCaseEntry entry : arrayList) {
                    if (cameraController.attachments.contains(entry.id())) {
                        AttachmentTable table = cameraController.attachments;
                        String id = entry.id();
                        table.entries.remove(id);
                        arrayList2.add(entry.id());
                        // Records whether any removed entry is a StreamUseCase; if so, the pending
                        // repeating request is cleared later.
                        if (entry.type() == StreamUseCase.class) {
                            z2 = true;
                        }
                    }
                }
                // If nothing was removed, the method ends without touching session or camera
                // state.
                if (!arrayList2.isEmpty()) {
                    cameraController.debugLog("Use cases [" + TextUtils.join(", ", arrayList2) + "] now DETACHED for camera", null);
                    if (z2) {
                        cameraController.controls.repeating.pending = null;
                    }
                    cameraController.syncAttached();
                    // With no active configs left, the mode flag and the session are switched off.
                    // Otherwise the session config and the repeating request are rebuilt for the
                    // use cases that remain.
                    if (cameraController.attachments.activeConfigs().isEmpty()) {
                        CameraControls controls = cameraController.controls;
                        ModeFlag modeFlag = controls.modeFlag;
                        boolean wasEnabled = modeFlag.enabled;
                        modeFlag.enabled = false;
                        controls.setSessionActive(false);
                    } else {
                        cameraController.refreshSessionConfig();
                        cameraController.refreshRepeating();
                    }
                    // When nothing is attached at all, state is reset, a new capture session is
                    // created and the camera is closed according to its state ordinal. Every case
                    // of this switch returns, so the reopen steps further down only run while
                    // something is still attached.
                    if (cameraController.attachments.attachedConfigs().isEmpty()) {
                        cameraController.controls.resetState();
                        cameraController.resetSession();
                        cameraController.controls.setActive(false);
                        cameraController.captureSession = cameraController.createSession();
                        cameraController.debugLog("Closing camera.", null);
                        // The state ordinal is used directly. For example, ordinal 3 or 4 requires
                        // that no device is held and moves straight to INITIALIZED.
                        switch (cameraController.state.ordinal()) {
                            case 3:
                            case 4:
                                if (cameraController.device != null) {
                                    z = false;
                                } else {
                                    z = true;
                                }
                                Preconditions.checkState(null, z);
                                cameraController.setState(CameraController.State.INITIALIZED);
                                return;
                            case 6:
                            case 7:
                            case 8:
                                // The close finishes at once when the camera is available, or when
                                // a closer task exists and is not cancelled. This condition is
                                // read before closer.cancel() is called. Otherwise the state stays
                                // CLOSING.
                                if (!cameraController.availability.isAvailable()) {
                                    CameraController.Closer.Task task = cameraController.closer.task;
                                    z = !(task == null || task.cancelled.get());
                                } else {
                                    z = true;
                                }
                                cameraController.closer.cancel();
                                cameraController.setState(CameraController.State.CLOSING);
                                if (z) {
                                    // finishClose is only reached when nothing is still being
                                    // released.
                                    Preconditions.checkState(null, cameraController.releasing.isEmpty());
                                    cameraController.finishClose();
                                    return;
                                }
                                return;
                            case 9:
                            case 10:
                                // Ordinals 9 and 10 enter CLOSING and close the device directly.
                                cameraController.setState(CameraController.State.CLOSING);
                                cameraController.closeDevice();
                                return;
                            default:
                                // Any other state only logs that the close was ignored.
                                cameraController.debugLog("close() ignored due to being in state: " + cameraController.state, null);
                                return;
                        }
                    }
                    // Use cases that are still attached reopen the camera if needed and get a
                    // reset session. The session is opened only when the state is already OPENED.
                    cameraController.openIfNeeded();
                    cameraController.resetSession();
                    if (cameraController.state == CameraController.State.OPENED) {
                        cameraController.openSession();
                    }
                }
        }
    }
}
