package B3;

/** Audio session id event sent to the player listeners. */
public class T_2 implements x3.n_2.a_2 {
    public final int a;

    public T_2(int a) {
        this.a = a;
    }

    @Override
    public void c(Object listener) {
        ((u3.x_2) listener).onAudioSessionId(a);
    }
}
