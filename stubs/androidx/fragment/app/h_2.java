// Stand-in for an androidx Fragment class: a fragment whose text is appended to tags.
package androidx.fragment.app;

public class h_2 {
}
