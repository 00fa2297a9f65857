/*
 * Keeps its own clone of the bytes, so later edits to the caller's array don't show through size
 * or byteAt.
 */
package bytes;

/** An immutable byte string. */
public class ByteSequence {
    private final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }
}
