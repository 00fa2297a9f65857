/*
 * Groups several small callbacks behind one kind field. They are a codec scorer keyed on name
 * prefixes, a transform that always returns null, receive and onResponse handlers that only cast
 * their argument, and a supplier of empty TreeSets. Every constructor ignores any argument other
 * than kind and only fixes that field. Static helpers combine index values into a hash, append a
 * RecyclerView value to a builder, and write two ints to a Parcel.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;
import android.os.Parcel;

import androidx.recyclerview.widget.RecyclerView;

import analytics.Recorder;
import app.dispatch.ListenerHost;
import app.tasks2.StillCapture;
import camerax.pigeon.LoadData;
import codec.CodecDetails;
import codec.CodecSelector;
import functions.Transform;
import hashing.Hashes;
import loading.LoadInfo;
import media.ListenerList;
import playerutil.ListenerGroup;
import playerutil.Platform;
import supply.Listener;

import java.util.List;
import java.util.TreeSet;

public final class CodecFilterAdapter implements ListenerList.ResultReceiver, Transform, ListenerGroup.ResponseListener, Listener, CodecSelector.Scorer {
    // Selects which of the bundled behaviours this instance performs.
    public final int kind;

    public CodecFilterAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The handler, info and data are not stored; only kind 1 is set.
     */
    public CodecFilterAdapter(ResponseReceiver.ReplyHandler handler, LoadInfo info, LoadData data) {
        this.kind = 1;
    }

    public CodecFilterAdapter(Recorder.Timing timing) {
        this.kind = 3;
    }

    /**
     * Both objects are discarded and only kind is kept.
     */
    public CodecFilterAdapter(Object first, Object second, int kind) {
        this.kind = kind;
    }

    public static int combineIndex(int mimeType, int codecSelector, int indexInPrimaryGroup, int indexInSecondaryGroup, int format) {
        // The first three values are summed before being hashed with the secondary index, and
        // format is added afterwards. For example, (1, 2, 3, x, 5) hashes 6 with x and then adds
        // 5.
        return Hashes.combine(mimeType + codecSelector + indexInPrimaryGroup, indexInSecondaryGroup) + format;
    }

    public static String appendViewText(RecyclerView view, StringBuilder builder) {
        builder.append(view.C());
        return builder.toString();
    }

    public static void writeIntPair(Parcel parcel, int first, Integer num) {
        parcel.writeInt(first);
        // num is unboxed, so a null Integer throws NullPointerException after the first int has
        // already been written.
        parcel.writeInt(num);
    }

    @Override
    public Object apply(Object obj) {
        // Both branches return null whatever the kind. The cast in case 2 still throws on an
        // argument that is not a List, and the default case throws on one that is not a
        // TotalCaptureResult.
        switch (this.kind) {
            case 2:
                List list = (List) obj;
                StillCapture.Defaults defaults = StillCapture.DEFAULTS;
                return null;
            default:
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
                return null;
        }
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
    public int score(Object obj) {
        String str = ((CodecDetails) obj).name;
        // Returns 1 for a name with either listed prefix, whatever the SDK. It returns -1 for that
        // exact raw decoder name, but only below SDK 26, and 0 otherwise. A null name throws
        // NullPointerException.
        return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 : (Platform.SDK_INT < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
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

    @Override
    public Object get() {
        // Each call returns a new empty TreeSet, so callers do not share one set.
        return new TreeSet();
    }

}
