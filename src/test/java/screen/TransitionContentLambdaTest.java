package screen;

import static org.junit.Assert.*;

import androidx.compose.ui.d_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import Jh.j_2;
import M0.k_2;
import unnamed.Screen;
import vh.E_2;

@RunWith(RobolectricTestRunner.class)
public class TransitionContentLambdaTest {
    /** The app's dismiss function reference. */
    static final class Dismiss extends j_2 implements Ih.a_2 {
        Dismiss() {
            super(0);
        }

        @Override
        public Object a() {
            return null;
        }
    }

    @Test
    public void recallsTransitionContentWithUpdatedFlags() {
        Screen.Transition owner = new Screen.Transition("t");
        d_2.a_2 scope = new d_2.a_2();
        Dismiss dismiss = new Dismiss();
        Ih.a_2 back = () -> null;
        Ih.l_2 content = p -> null;
        k_2 composer = new k_2();
        assertSame(E_2.a, new TransitionContentLambda(owner, scope, dismiss, back, content, 0).invoke(composer, 1));
        assertArrayEquals(new Object[] {"TransitionContent", owner, scope, dismiss, back, content, 1}, composer.calls.get(0));
    }
}
