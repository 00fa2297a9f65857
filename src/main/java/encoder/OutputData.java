/*
 * Pairs one encoded ByteBuffer with the MediaCodec buffer info describing its offset, size,
 * timestamp and flags; both are stored as given.
 */
package encoder;

import android.media.MediaCodec;
import java.nio.ByteBuffer;

/** One encoded buffer and its info. */
public final class OutputData {
    public final ByteBuffer buffer;
    public final MediaCodec.BufferInfo info;

    public OutputData(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        this.buffer = buffer;
        this.info = info;
    }
}
