/*
 * Holds the state of a capture session run through a session processor. That state covers the
 * processor's lifecycle stage, the request processor that receives capture configs, the last
 * applied config, pending configs and the vendor processor's start count. applySessionConfig only
 * records its argument. issueCaptureRequests forwards its configs to requestProcessor, so that
 * field must be set before it is called.
 */
package capture;

import java.util.ArrayList;
import java.util.List;

/** A capture session run through a session processor. */
public class SessionProcessor {
    public enum SessionState {
        UNINITIALIZED, SESSION_INITIALIZED, ON_CAPTURE_SESSION_STARTED, ON_CAPTURE_SESSION_ENDED, DE_INITIALIZED
    }

    public final int instanceId;
    public final CaptureSession captureSession;
    public final SessionConfig processorSessionConfig;
    public final Processor processor = new Processor();
    public SessionState processorState = SessionState.UNINITIALIZED;
    public ProcessingSession requestProcessor;
    public core.ProcessorTask sessionConfig;
    public core.ProcessorTask appliedConfig;
    public List<Object> pendingCaptureConfigs;

    public SessionProcessor(int instanceId, CaptureSession captureSession, SessionConfig processorSessionConfig) {
        this.instanceId = instanceId;
        this.captureSession = captureSession;
        this.processorSessionConfig = processorSessionConfig;
    }

    public void applySessionConfig(core.ProcessorTask config) {
        appliedConfig = config;
    }

    /**
     * Submits each config in list order. An empty list submits nothing, but a null
     * requestProcessor fails on the first element.
     */
    public void issueCaptureRequests(List<Object> captureConfigs) {
        for (Object config : captureConfigs) requestProcessor.submit(config);
    }

    /** The surfaces the processor outputs to. */
    public static class SessionConfig {
        private final List<Object> surfaces;

        /**
         * Copies the list so later changes to the caller's list do not affect the surfaces.
         * surfaces() returns the copy itself, not a further copy, so callers can still modify it.
         */
        public SessionConfig(List<Object> surfaces) {
            this.surfaces = new ArrayList<>(surfaces);
        }

        public List<Object> surfaces() {
            return surfaces;
        }
    }

    /** The vendor processor; counts session starts. */
    public static class Processor {
        /**
         * Incremented once per onCaptureSessionStart call, so it counts the session starts.
         */
        public int starts;

        public void onCaptureSessionStart() {
            starts++;
        }
    }
}
