package ch;

/** Method channel pieces. */
public final class l_2 {
    private l_2() {}

    public interface c_2 {
        void onMethodCall(j_2 call, d_2 result);
    }

    public interface d_2 extends k_2 {}
}
