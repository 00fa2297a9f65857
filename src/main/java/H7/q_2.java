package H7;

/** Holder of a code C. */
public class q_2 {
    public int C;

    public q_2() {
    }

    public q_2(int c) {
        this.C = c;
    }
}
