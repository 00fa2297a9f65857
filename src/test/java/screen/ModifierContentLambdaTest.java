/*
 * Tests that ModifierContentLambda, when invoked with a composer and a flag argument of 1, returns
 * Unit and records one "ModifierContent" call carrying its owner, content and modifier with the
 * updated flag value 385.
 */
package screen;

import static org.junit.Assert.*;

import androidx.compose.ui.d_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import M0.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.Screen;

@RunWith(RobolectricTestRunner.class)
public class ModifierContentLambdaTest {
    @Test
    public void recallsModifierContentWithUpdatedFlags() {
        Screen.Modified owner = new Screen.Modified("a");
        Function1<Object, Object> content = p -> null;
        d_2 modifier = new d_2.a_2();
        k_2 composer = new k_2();
        // The trailing 0 passed to the constructor and the 1 passed to invoke together give the
        // recorded flag 385.
        Object result = new ModifierContentLambda(owner, content, modifier, 0).invoke(composer, 1);
        assertSame(Unit.INSTANCE, result);
        assertArrayEquals(new Object[] {"ModifierContent", owner, content, modifier, 385}, composer.calls.get(0));
    }
}
