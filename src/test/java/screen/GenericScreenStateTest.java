/*
 * Tests that GenericScreenState uses value equality and hashCode based on its screen, and that its
 * toString shows inModal=true even though the constructor is given only a screen.
 */
package screen;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Screen;

@RunWith(RobolectricTestRunner.class)
public class GenericScreenStateTest {
    @Test
    public void behavesAsAValueThatIsAlwaysModal() {
        GenericScreenState state = new GenericScreenState(new Screen.Store("home"));
        GenericScreenState same = new GenericScreenState(new Screen.Store("home"));
        assertEquals(state, same);
        assertEquals(state.hashCode(), same.hashCode());
        assertNotEquals(state, new GenericScreenState(new Screen.Store("cart")));
        assertEquals("GenericScreenState(screen=Store(route=home), inModal=true)", state.toString());
    }
}
