/*
 * Defines the testTagsAsResourceId semantics property. Static setup builds its Kotlin property
 * reference, and the setter marks a receiver by storing Boolean.TRUE under the
 * AndroidSemanticsKeys.TestTagsAsResourceId key.
 */
package semantics;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class TestTagsSemantics {

    public static final KProperty<Object>[] propertyDelegates;

    static {
        // The JVM signature takes a SemanticsPropertyReceiver and returns a boolean (Z). This
        // reference becomes element 0 of propertyDelegates.
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(
                TestTagsSemantics.class,
                "testTagsAsResourceId",
                "getTestTagsAsResourceId(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Z",
                1
        );
        KProperty[] delegates = new KProperty[]{propertyReference};
        propertyDelegates = delegates;
        // Reading the key makes sure its holder is initialized together with this class.
        SemanticsPropertyKey<Boolean> key = AndroidSemanticsKeys.TestTagsAsResourceId;
    }

    /**
     * Takes no value argument: every call stores Boolean.TRUE.
     */
    public static final void setTestTagsAsResourceId(SemanticsPropertyReceiver descriptor) {
        SemanticsPropertyKey key = AndroidSemanticsKeys.TestTagsAsResourceId;
        KProperty<Object> property = propertyDelegates[0];
        descriptor.set(key, Boolean.TRUE);
    }
}
