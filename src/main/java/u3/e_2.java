package u3;

/** Base player: a(positionMs, itemIndex) seeks. */
public abstract class e_2 {
    public abstract void a(long positionMs, int itemIndex);
}
