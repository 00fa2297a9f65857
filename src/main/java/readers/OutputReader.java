package readers;

import java.util.ArrayList;
import java.util.List;

/** Collects the messages it is sent. */
public class OutputReader {
    public final List<host.Message> outputs = new ArrayList<>();
}
