package B3;

/** Playlist timeline made of child timelines i. */
public final class M0_2 extends u3.A_2 {
    public final Object[] i;

    public M0_2(Object[] i) {
        this.i = i;
    }

    @Override
    public boolean p() {
        return i.length == 0;
    }
}
