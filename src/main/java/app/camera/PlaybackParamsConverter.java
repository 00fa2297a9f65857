/*
 * Packs several callbacks selected by kind. They are an extractor factory, receive and onResponse
 * handlers that only cast their argument, and a fromBundle that rebuilds live settings from a
 * Bundle. The factory yields one fragment extractor built with the UNSUPPORTED text-parser factory
 * and the flag value 16. No constructor stores any argument other than kind.
 */
package app.camera;

import android.os.Bundle;

import analytics.Recorder;
import app.dispatch.BundleStorable;
import app.dispatch.ListenerHost;
import app.dispatch.MediaEntry;
import containers.FragmentExtractor;
import extractors.Extractor;
import extractors.ExtractorFactory;
import media.ListenerList;
import playerutil.ListenerGroup;
import text.TextParser;

public final class PlaybackParamsConverter implements ListenerList.ResultReceiver, BundleStorable.Creator, ListenerGroup.ResponseListener, ExtractorFactory {
    // Selects which of the bundled behaviours this instance performs.
    public final int kind;

    /**
     * The position, timing and enabled arguments are discarded; kind is fixed at 3.
     */
    public PlaybackParamsConverter(int position, Recorder.Timing timing, boolean enabled) {
        this.kind = 3;
    }

    public PlaybackParamsConverter(ResponseReceiver.ReplyHandler handler, Object obj, int kind) {
        this.kind = kind;
    }

    public PlaybackParamsConverter(Recorder.Timing timing, boolean enabled) {
        this.kind = 4;
    }

    public static String formatTag(String str, androidx.fragment.app.h_2 fragment, String str3) {
        return new StringBuilder(str).append(fragment).append(str3).toString();
    }

    public static void noOp() {
    }

    @Override
    public Extractor[] createAll() {
        // A new one-element array and extractor are built on each call.
        return new Extractor[]{new FragmentExtractor(TextParser.Factory.UNSUPPORTED, 16)};
    }

    @Override
    public void receive(Object obj) {
        switch (this.kind) {
            case 0:
                ((ResponseReceiver) obj).getClass();
                return;
            default:
                ((ResponseReceiver) obj).getClass();
                return;
        }
    }

    @Override
    public BundleStorable fromBundle(Bundle bundle) {
        // Keys "0" to "4", the base-36 strings of 0 to 4, hold three longs and then two floats,
        // which are passed in key order to the constructor. Absent longs default to Long.MIN_VALUE
        // + 1 and absent floats to -Float.MAX_VALUE.
        return new MediaEntry.LiveSettings(bundle.getLong(Integer.toString(0, 36), -9223372036854775807L), bundle.getLong(Integer.toString(1, 36), -9223372036854775807L), bundle.getLong(Integer.toString(2, 36), -9223372036854775807L), bundle.getFloat(Integer.toString(3, 36), -3.4028235E38f), bundle.getFloat(Integer.toString(4, 36), -3.4028235E38f));
    }

    @Override
    public void onResponse(ListenerHost host) {
        switch (this.kind) {
            case 3:
                ((Recorder) host).getClass();
                return;
            default:
                ((Recorder) host).getClass();
                return;
        }
    }
}
