package identity;

import android.app.PendingIntent;

/** Begin-sign-in answer: the intent that shows the sign-in UI. */
public class SignInResponse {
    public final PendingIntent pendingIntent;

    public SignInResponse(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
