package G6;

/** Settings value handed to a sink unchanged. */
public class S_2 {
}
