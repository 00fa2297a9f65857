package codec;

import app.dispatch.MediaFormatSpec;
import java.util.List;

/** A codec and the MIME types it supports; null types mean its capabilities cannot be queried. */
public class CodecDescriptor {
    public final String name;
    public final List<String> mimeTypes;

    public CodecDescriptor(String name, List<String> mimeTypes) {
        this.name = name;
        this.mimeTypes = mimeTypes;
    }

    public boolean supports(MediaFormatSpec format) throws CodecSelector.QueryException {
        if (mimeTypes == null) throw new CodecSelector.QueryException(new IllegalStateException("no capabilities for " + name));
        return mimeTypes.contains(format.mimeType);
    }
}
