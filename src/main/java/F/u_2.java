package F;

/** Camera selector: lens facing a (null for any). */
public class u_2 {
    public static final u_2 c = new u_2(1);
    public static final u_2 b = new u_2(0);
    public final Integer a;

    public u_2(Integer a) {
        this.a = a;
    }
}
