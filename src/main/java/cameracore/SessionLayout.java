package cameracore;

import java.util.ArrayList;
import java.util.List;

/** The callbacks of a session config. */
public class SessionLayout {
    /** Session and capture callbacks. */
    public static class Base {
        public final RequestBuilder requestBuilder = new RequestBuilder();
        public final List<Object> sessionCallbacks = new ArrayList<>();
    }

    /** A layout being edited. */
    public static class Editor extends Base {
    }

    /** The repeating request's capture callbacks. */
    public static class RequestBuilder {
        public final List<Object> captureCallbacks = new ArrayList<>();
    }
}
