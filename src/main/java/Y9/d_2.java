package Y9;

/** Rollouts subscriber of the crash reporter. */
public class d_2 {
}
