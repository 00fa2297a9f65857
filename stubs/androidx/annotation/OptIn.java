// Stand-in for androidx's OptIn annotation: marks opt-in to experimental APIs.
package androidx.annotation;

import java.lang.annotation.Annotation;

public @interface OptIn {
    Class<? extends Annotation>[] markerClass();
}
