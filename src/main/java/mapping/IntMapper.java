package mapping;

/** Maps offsets between original and transformed text. */
public interface IntMapper {
    int toOriginal(int offset);

    int toTransformed(int offset);
}
