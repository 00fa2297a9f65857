package H7;

/** Video frame release helper: frame duration and vsync offset in nanoseconds. */
public class j_2 {
    public long k;
    public long l;
}
