/*
 * Builds one AudioRecord from the MediaFormat's sample rate and channel count, always as 16-bit
 * PCM, and one byte buffer of the same size; every a() call reuses that buffer, so reads should
 * not overlap on different threads.
 */
package ac;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import java.util.Arrays;

/** Reads PCM from the microphone in the format's rate and channel count; a() is one read. */
public class c_2 {
    public final AudioRecord a;
    private final byte[] buffer;

    public c_2(Object config, MediaFormat format) {
        int rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        // Only a channel count of exactly 1 gives mono; 2 or any other count is recorded as
        // stereo.
        int mask = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) == 1
                ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        // getMinBufferSize returns a negative error code for an unsupported setup, and the floor
        // of 1024 keeps the size positive: a minimum of 3840 stays 3840, while an error of -2
        // becomes 1024.
        int size = Math.max(AudioRecord.getMinBufferSize(rate, mask, AudioFormat.ENCODING_PCM_16BIT), 1024);
        a = new AudioRecord(MediaRecorder.AudioSource.MIC, rate, mask, AudioFormat.ENCODING_PCM_16BIT, size);
        buffer = new byte[size];
    }

    public byte[] a() {
        int n = a.read(buffer, 0, buffer.length);
        // Because the buffer is reused, the result is a copy cut to the bytes actually read; a
        // read of zero or an error code gives an empty array.
        return n > 0 ? Arrays.copyOf(buffer, n) : new byte[0];
    }
}
