package semantics;

import kotlin.reflect.KProperty;

public final class TestTagsSemantics {

    public static final KProperty<Object>[] propertyDelegates;

    static {
        // The property reference records the property's name and JVM getter signature; it is
        // stored at index 0, which the setter reads.
        Jh.n_2 propertyReference = new Jh.n_2(
                TestTagsSemantics.class,
                "testTagsAsResourceId",
                "getTestTagsAsResourceId(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Z",
                1
        );
        Jh.y_2.a.getClass();
        KProperty[] delegates = new KProperty[]{propertyReference};
        propertyDelegates = delegates;
        // Reading the key makes sure its holder is initialized together with this class.
        SemanticsPropertyKey<Boolean> key = AndroidSemanticsKeys.TestTagsAsResourceId;
    }

    /**
     * Always stores TRUE under TestTagsAsResourceId on the receiver; this method never sets false.
     */
    public static final void setTestTagsAsResourceId(SemanticsPropertyReceiver descriptor) {
        SemanticsPropertyKey key = AndroidSemanticsKeys.TestTagsAsResourceId;
        KProperty<Object> property = propertyDelegates[0];
        descriptor.set(key, Boolean.TRUE);
    }
}
