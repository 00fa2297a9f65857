/*
 * Maps each of the six quality constants to a d0.j_2 built from an integer code and the constant's
 * own name.
 */
package hh;

/** Video qualities. */
public enum c2_2 {
    SD,
    HD,
    FHD,
    UHD,
    LOWEST,
    HIGHEST;

    /** The camera quality for q. */
    static d0.j_2 quality(c2_2 q) {
        switch (q) {
            case SD:
                return new d0.j_2(4, "SD");
            case HD:
                return new d0.j_2(5, "HD");
            case FHD:
                return new d0.j_2(6, "FHD");
            case UHD:
                return new d0.j_2(8, "UHD");
            case LOWEST:
                return new d0.j_2(0, "LOWEST");
            // HIGHEST is the only constant left for default; a null q throws NullPointerException
            // at the switch.
            default:
                return new d0.j_2(1, "HIGHEST");
        }
    }
}
