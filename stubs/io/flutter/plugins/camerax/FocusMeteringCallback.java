// Stand-in for the CameraX plugin's focus-metering future callback: replies with the result.
package io.flutter.plugins.camerax;

/** Replies with the FocusMeteringResult, or the error. */
public class FocusMeteringCallback extends resultcallbacks.ResultCallback {
    public FocusMeteringCallback(camerax.ReplyCallback reply) {
        super(reply, 0);
    }
}
