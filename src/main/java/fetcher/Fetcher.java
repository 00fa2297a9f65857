package fetcher;

/** Fetches one value. */
public interface Fetcher {
    Object fetch() throws Exception;
}
