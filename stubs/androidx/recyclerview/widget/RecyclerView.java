// Stand-in for androidx RecyclerView: gives the label appended to its error messages.
package androidx.recyclerview.widget;

public class RecyclerView {
    public String C() {
        return " " + super.toString();
    }
}
