// Stand-in for androidx.lifecycle.Observer under its short name.
package androidx.lifecycle;

public interface J_2<T> extends Observer<T> {
}
