package media;

/** Listener list of the player; its receivers take each result. */
public interface ListenerList {
    interface ResultReceiver {
        void receive(Object obj);
    }
}
