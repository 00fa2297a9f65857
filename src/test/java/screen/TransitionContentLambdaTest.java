/*
 * Tests that TransitionContentLambda, when invoked with a composer and 1, returns Unit and records
 * one "TransitionContent" call that passes on its owner, scope, dismiss reference, back action and
 * content unchanged, with the flag value 1.
 */
package screen;

import static org.junit.Assert.*;

import androidx.compose.ui.d_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import M0.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import unnamed.Screen;

@RunWith(RobolectricTestRunner.class)
public class TransitionContentLambdaTest {
    /** The app's dismiss function reference. */
    static final class Dismiss extends FunctionReference implements Function0 {
        /**
         * The 0 passed to super is the arity of a function that takes no arguments, which matches
         * Function0.
         */
        Dismiss() {
            super(0);
        }

        @Override
        public Object invoke() {
            return null;
        }
    }

    @Test
    public void recallsTransitionContentWithUpdatedFlags() {
        Screen.Transition owner = new Screen.Transition("t");
        d_2.a_2 scope = new d_2.a_2();
        Dismiss dismiss = new Dismiss();
        Function0<Object> back = () -> null;
        Function1<Object, Object> content = p -> null;
        k_2 composer = new k_2();
        assertSame(Unit.INSTANCE, new TransitionContentLambda(owner, scope, dismiss, back, content, 0).invoke(composer, 1));
        // The array is compared element by element, so the same instances must come back in this
        // order, with the flag last.
        assertArrayEquals(new Object[] {"TransitionContent", owner, scope, dismiss, back, content, 1}, composer.calls.get(0));
    }
}
