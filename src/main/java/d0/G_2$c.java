package d0;

/** Recorder task holding its recorder val$b. */
public final class G_2$c {
    public final G_2 val$b;

    public G_2$c(G_2 b) {
        this.val$b = b;
    }
}
