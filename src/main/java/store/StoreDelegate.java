package store;

/** The delegate a consent store holds. */
public interface StoreDelegate extends Delegate {
}
