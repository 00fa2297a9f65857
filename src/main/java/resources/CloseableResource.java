package resources;

import java.io.IOException;

/** Something to close. */
public interface CloseableResource {
    void close() throws IOException;
}
