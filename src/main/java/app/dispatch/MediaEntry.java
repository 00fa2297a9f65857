/*
 * Groups media item clipping and live playback settings. Clipping.Builder holds mutable values a
 * caller sets. ClippingProperties copies them into final fields when it is constructed, so later
 * builder changes don't reach an existing properties object. LiveSettings holds its five values as
 * given.
 */
package app.dispatch;

/** Media item parts that are rebuilt from bundles. */
public final class MediaEntry {
    /**
     * Private so the class only groups its nested types and is never instantiated.
     */
    private MediaEntry() {
    }

    public static final class Clipping {
        public static final class Builder {
            /**
             * Starts at 0 ms unless the caller sets it.
             */
            public long startPositionMs;
            public long endPositionMs = Long.MIN_VALUE;
            public boolean relativeToLiveWindow;
            public boolean relativeToDefaultPosition;
            public boolean startsAtKeyFrame;
        }
    }

    /** Clipping values copied from a builder. */
    public static final class ClippingProperties implements BundleStorable {
        public final long startPositionMs;
        public final long endPositionMs;
        public final boolean relativeToLiveWindow;
        public final boolean relativeToDefaultPosition;
        public final boolean startsAtKeyFrame;

        /**
         * Reads the builder once; changing or reusing the builder afterwards leaves this object as
         * it was.
         */
        public ClippingProperties(Clipping.Builder b) {
            startPositionMs = b.startPositionMs;
            endPositionMs = b.endPositionMs;
            relativeToLiveWindow = b.relativeToLiveWindow;
            relativeToDefaultPosition = b.relativeToDefaultPosition;
            startsAtKeyFrame = b.startsAtKeyFrame;
        }
    }

    /** Live playback offsets and speeds. */
    public static final class LiveSettings implements BundleStorable {
        public final long targetOffsetMs;
        public final long minOffsetMs;
        public final long maxOffsetMs;
        public final float minPlaybackSpeed;
        public final float maxPlaybackSpeed;

        /**
         * Values are stored as given, with no checks on how min, target and max relate or on the
         * speed range.
         */
        public LiveSettings(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
            this.targetOffsetMs = targetOffsetMs;
            this.minOffsetMs = minOffsetMs;
            this.maxOffsetMs = maxOffsetMs;
            this.minPlaybackSpeed = minPlaybackSpeed;
            this.maxPlaybackSpeed = maxPlaybackSpeed;
        }
    }
}
