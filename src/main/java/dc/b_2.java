package dc;

import java.util.ArrayList;
import java.util.List;

/** Encoder stand-in: keeps the PCM buffers it is given once started. */
public class b_2 {
    public boolean started;
    public final List<byte[]> encoded = new ArrayList<>();

    public void a() {
        started = true;
    }

    public void encode(byte[] pcm) {
        if (started) encoded.add(pcm);
    }
}
