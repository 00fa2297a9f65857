package semantics;

/** Semantics keys that only Android reads. */
public final class AndroidSemanticsKeys {
  public static final SemanticsPropertyKey<Boolean> TestTagsAsResourceId = new SemanticsPropertyKey<>("TestTagsAsResourceId");
}
