package containers;

/** One track of a container. */
public class TrackEntry {
}
