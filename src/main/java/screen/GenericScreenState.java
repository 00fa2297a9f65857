/*
 * Holds one Screen with a modal flag that is fixed to true. Equality compares only the screen.
 * hashCode and toString still fold in the constant flag, so results stay consistent with equals.
 */
package screen;

import kotlin.jvm.internal.Intrinsics;

import unnamed.Screen;

/* A screen state that is always shown in a modal (inModal is constantly true). */
public final class GenericScreenState {
    public final Screen screen;

    public GenericScreenState(Screen screen) {
        this.screen = screen;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenericScreenState)) {
            return false;
        }
        GenericScreenState genericScreenState = (GenericScreenState) obj;
        if (!Intrinsics.areEqual(this.screen, genericScreenState.screen)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // With the flag fixed, this is screen.hashCode() * 31 + 1231, since Boolean.hashCode(true)
        // is 1231; equal screens therefore always hash alike.
        return Boolean.hashCode(true) + (this.screen.hashCode() * 31);
    }

    public final String toString() {
        return "GenericScreenState(screen=" + this.screen + ", inModal=true)";
    }
}
