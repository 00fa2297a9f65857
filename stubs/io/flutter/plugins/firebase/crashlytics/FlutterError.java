// Stand-in for the Crashlytics plugin's FlutterError: an exception reported from Dart.
package io.flutter.plugins.firebase.crashlytics;

public class FlutterError extends Exception {
    public FlutterError(String message) {
        super(message);
    }
}
