// Stand-in for Flutter's EventChannel: the sink that events of a stream go to.
package io.flutter.plugin.common;

public class EventChannel {
    public interface EventSink {
        void success(Object event);
    }
}
