package processing;

/** Output option: two optional limits over an optional base. */
public final class OutputOption {
    public final Long first;
    public final Long second;
    public final OutputOption base;

    public OutputOption(Long first, Long second, OutputOption base) {
        this.first = first;
        this.second = second;
        this.base = base;
    }
}
