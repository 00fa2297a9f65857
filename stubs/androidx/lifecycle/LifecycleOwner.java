// Stand-in for androidx.lifecycle.LifecycleOwner: marks an object whose lifecycle observers follow.
package androidx.lifecycle;

public interface LifecycleOwner {
}
