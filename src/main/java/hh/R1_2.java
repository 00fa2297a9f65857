package hh;

/** Pigeon API for recordings. */
public class R1_2 {
    public final N1_2 a;

    public R1_2(N1_2 registrar) {
        this.a = registrar;
    }

    /** Stops the recording. */
    public void b(d0.O_2 recording) {
        recording.close();
    }
}
