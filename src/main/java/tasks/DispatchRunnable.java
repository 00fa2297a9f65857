/*
 * Runs one of six deferred actions chosen by the type code, casting the single target to the class
 * each case expects. Any code outside 0 to 4 treats the target as a receiver to activate. The
 * second constructor fixes code 4 and stores the consumer built from the postview bitmap, so run()
 * feeds it through the FrameConsumer case.
 */
package tasks;

import completion.Completer;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.journeyapps.barcodescanner.b_2;

import frames.FrameConsumer;

import credentials.ErrorReporter;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Postview delivery: a type 4 task that hands the bitmap to the capture callback.
     */
    public DispatchRunnable(capture.Completer completer, Bitmap bitmap) {
        this.type = 4;
        this.target = completer.postview(bitmap);
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$v5kLi_w59Ybz8Cu6DmJc3hm3YW4((ErrorReporter) this.target);
                return;
            case 1:
                // Raises the calling thread's priority before running the wrapped task on it;
                // negative values are more favourable than the default of 0.
                android.os.Process.setThreadPriority(-3);
                ((Runnable) this.target).run();
                return;
            case 2:
                Completer completer = (Completer) this.target;
                // When a future is present the task only touches it; otherwise the completer is
                // cancelled.
                if (completer.getFuture() != null) {
                    completer.getFuture().getClass();
                    return;
                } else {
                    completer.cancel();
                    return;
                }
            case 3:
                b_2 capture = (b_2) this.target;
                // Reports a timeout: the SCAN intent carries TIMEOUT set to true and is passed
                // with result code 0 before a() is called.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.putExtra("TIMEOUT", true);
                capture.a.setResult(0, intent);
                capture.a();
                return;
            case 4:
                ((FrameConsumer) this.target).consume();
                return;
            default:
                ((receivers.Receiver) this.target).setActive(true);
                return;
        }
    }
}
