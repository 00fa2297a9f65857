package camera;

/** Error reported by Dart: code, message, details. */
public class ChannelError extends channels.ChannelMessage {
    public ChannelError(String code, String message, Object details) {
        super(code, message, details);
    }
}
