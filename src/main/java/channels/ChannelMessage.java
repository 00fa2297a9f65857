package channels;

import java.util.ArrayList;
import java.util.List;

/** Pigeon error triple: code, message and details, thrown or sent back as a failure. */
public class ChannelMessage extends RuntimeException {
    public final String code;
    public final Object details;

    public ChannelMessage(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }

    public String getCode() {
        return code;
    }

    public Object getDetails() {
        return details;
    }

    /** The reply form: [code, message, details]. */
    public List<Object> toList() {
        List<Object> list = new ArrayList<>(3);
        list.add(code);
        list.add(getMessage());
        list.add(details);
        return list;
    }
}
