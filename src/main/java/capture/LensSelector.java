package capture;

import java.util.ArrayList;
import java.util.List;

/** Selects cameras by the filters it is built with. */
public class LensSelector {
    public final List<Object> filters;

    public LensSelector(List<Object> filters) {
        this.filters = new ArrayList<>(filters);
    }

    /** Builds the filter list; requireLensFacing adds a facing filter. */
    public static class Builder {
        public final List<Object> filters = new ArrayList<>();

        public Builder requireLensFacing(int lensFacing) {
            filters.add(new FacingFilter(lensFacing));
            return this;
        }
    }

    /** Keeps cameras with the given lens facing. */
    public static class FacingFilter {
        public final int lensFacing;

        public FacingFilter(int lensFacing) {
            this.lensFacing = lensFacing;
        }

        public List<CameraDetails> filter(List<CameraDetails> cameras) {
            List<CameraDetails> out = new ArrayList<>();
            for (CameraDetails c : cameras) if (c.lensFacing == lensFacing) out.add(c);
            return out;
        }
    }
}
