package work;

/** Work that runs by execute; failures of wrapped runnables go to onFailure. */
public interface Worker {
    void execute() throws Exception;

    void onFailure(Exception e);

    /** Refers back to its worker. */
    final class Holder {
        public final Worker outer;

        public Holder(Worker outer) {
            this.outer = outer;
        }
    }
}
