package spans;

/** A link annotation. */
public class LinkSpan {
    public final String url;

    public LinkSpan(String url) {
        this.url = url;
    }
}
