/*
 * Tests that setTestTagsAsResourceId writes exactly one entry, TestTagsAsResourceId set to true,
 * through the setter it is given.
 */
package semantics;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestTagsSemanticsTest {
    @Test
    public void setsTheKeyToTrue() {
        Map<SemanticsPropertyKey<?>, Object> values = new HashMap<>();
        // The map's put method is the setter, so each value written ends up in values.
        TestTagsSemantics.setTestTagsAsResourceId(values::put);
        assertEquals(Boolean.TRUE, values.get(AndroidSemanticsKeys.TestTagsAsResourceId));
        assertEquals(1, values.size());
    }
}
