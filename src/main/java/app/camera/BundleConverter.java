/*
 * Bundles several small callback implementations in one final class with no instance state. apply
 * casts its argument to TrackEntry, and receive and onResponse only cast their argument. get
 * supplies a new ConcurrentSkipListMap on each call, and fromBundle rebuilds clipping properties
 * from a Bundle. Three static helpers join three strings, build a one-entry map from a class to a
 * binding, and store a packed RGB colour under a key.
 */
package app.camera;

import android.graphics.Color;
import android.os.Bundle;

import analytics.Recorder;
import app.dispatch.BundleStorable;
import app.dispatch.ListenerHost;
import app.dispatch.MediaEntry;
import containers.TrackEntry;
import inject.Binding;
import mapping.Mapper;
import media.ListenerList;
import playerutil.Checks;
import playerutil.ListenerGroup;
import supply.Listener;

import java.util.HashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class BundleConverter implements ListenerList.ResultReceiver, BundleStorable.Creator, ListenerGroup.ResponseListener, Listener, Mapper {
    public static String joinStrings(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static HashMap createClassMap(Class cls, Binding binding) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, binding);
        return hashMap;
    }

    /**
     * Color.rgb packs the three components with alpha fixed at 255, so each component is expected
     * in 0..255; for example (255, 0, 0) stores opaque red under the key str.
     */
    public static void putRgbColor(int red, int green, int blue, HashMap hashMap, String str) {
        hashMap.put(str, Color.rgb(red, green, blue));
    }

    @Override
    public Object apply(Object obj) {
        // An argument that is not a TrackEntry fails here with ClassCastException.
        return (TrackEntry) obj;
    }

    @Override
    public void receive(Object obj) {
        ((ResponseReceiver) obj).getClass();
    }

    @Override
    public BundleStorable fromBundle(Bundle bundle) {
        MediaEntry.Clipping.Builder builder = new MediaEntry.Clipping.Builder();
        // The keys are the base-36 strings of 0 to 4, that is "0" through "4". A missing start
        // defaults to 0, and checkArgument rejects a negative one.
        long start = bundle.getLong(Integer.toString(0, 36), 0L);
        Checks.checkArgument(start >= 0);
        builder.startPositionMs = start;
        // Long.MIN_VALUE is both the default for an absent key and the only negative value
        // accepted. So a stored end of -5 fails, while a missing key passes.
        long end = bundle.getLong(Integer.toString(1, 36), Long.MIN_VALUE);
        Checks.checkArgument(end == Long.MIN_VALUE || end >= 0);
        builder.endPositionMs = end;
        builder.relativeToLiveWindow = bundle.getBoolean(Integer.toString(2, 36), false);
        builder.relativeToDefaultPosition = bundle.getBoolean(Integer.toString(3, 36), false);
        builder.startsAtKeyFrame = bundle.getBoolean(Integer.toString(4, 36), false);
        return new MediaEntry.ClippingProperties(builder);
    }

    @Override
    public void onResponse(ListenerHost host) {
        ((Recorder) host).getClass();
    }

    @Override
    public Object get() {
        return new ConcurrentSkipListMap();
    }
}
