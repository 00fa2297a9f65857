package firebase;

/** Firebase core plugin host. */
public class FirebaseHolder {
}
