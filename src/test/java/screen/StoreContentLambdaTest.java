/*
 * Tests that StoreContentLambda, when invoked with a composer and 1, returns Unit and records one
 * "StoreContent" call with the store, the content and the updated flag value 9.
 */
package screen;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import M0.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.Screen;

@RunWith(RobolectricTestRunner.class)
public class StoreContentLambdaTest {
    @Test
    public void recallsStoreContentWithUpdatedFlags() {
        Screen.Store store = new Screen.Store("s");
        Function1<Object, Object> content = p -> null;
        k_2 composer = new k_2();
        assertSame(Unit.INSTANCE, new StoreContentLambda(store, content, 0).invoke(composer, 1));
        assertArrayEquals(new Object[] {"StoreContent", store, content, 9}, composer.calls.get(0));
    }
}
