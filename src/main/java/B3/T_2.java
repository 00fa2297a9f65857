package B3;

import support.Notifier;

/** Audio session id event sent to the player listeners. */
public class T_2 implements Notifier.ResultReceiver {
    public final int a;

    public T_2(int a) {
        this.a = a;
    }

    @Override
    public void invoke(Object listener) {
        ((u3.x_2) listener).onAudioSessionId(a);
    }
}
