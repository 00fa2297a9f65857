package scheduling;

/** A scheduled job and the future it resolves. */
public final class Job {
    private Job() {}

    public static final class Holder {
        public final futures.ResolvableFuture<Object> outer;

        public Holder(futures.ResolvableFuture<Object> outer) {
            this.outer = outer;
        }
    }
}
