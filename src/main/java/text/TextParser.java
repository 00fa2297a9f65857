package text;

/** Parses subtitle text. */
public interface TextParser {
    /** Makes parsers; UNSUPPORTED supports no format. */
    final class Factory {
        public static final Factory UNSUPPORTED = new Factory(false);
        public final boolean supportsAny;

        public Factory(boolean supportsAny) {
            this.supportsAny = supportsAny;
        }
    }
}
