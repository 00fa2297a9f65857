package screen;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import M0.k_2;
import unnamed.Screen;
import vh.E_2;

@RunWith(RobolectricTestRunner.class)
public class StoreContentLambdaTest {
    @Test
    public void recallsStoreContentWithUpdatedFlags() {
        Screen.Store store = new Screen.Store("s");
        Ih.l_2 content = p -> null;
        k_2 composer = new k_2();
        assertSame(E_2.a, new StoreContentLambda(store, content, 0).invoke(composer, 1));
        assertArrayEquals(new Object[] {"StoreContent", store, content, 9}, composer.calls.get(0));
    }
}
