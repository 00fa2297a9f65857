package G6;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the stream sinks attached to it. */
public class ListenerHost {
    public final List<Y6.StreamSink> sinks = new CopyOnWriteArrayList<>();

    public void addStreamSink(Y6.StreamSink sink) {
        sinks.add(sink);
    }
}
