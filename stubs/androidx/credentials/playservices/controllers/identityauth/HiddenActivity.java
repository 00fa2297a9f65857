// Stand-in for the credentials library's hidden activity that shows a sign-in pending intent.
package androidx.credentials.playservices.controllers.identityauth;

import android.app.Activity;

public class HiddenActivity extends Activity {
}
