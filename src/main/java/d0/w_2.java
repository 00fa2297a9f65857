package d0;

/** A pending video recording; persistent keeps it going across camera switches. */
public class w_2 {
    public boolean persistent;
    public G_2 recorder;
    public String path;
}
