package hh;

/** Camera permissions error: code a, description b. */
public final class q_2 {
    public final String a;
    public final String b;

    public q_2(String code, String description) {
        this.a = code;
        this.b = description;
    }
}
