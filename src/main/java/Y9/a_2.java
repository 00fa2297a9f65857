package Y9;

/** The crash-reporting native component. */
public interface a_2 {
}
