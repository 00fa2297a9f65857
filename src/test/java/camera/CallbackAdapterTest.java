/*
 * Tests the camera CallbackAdapter, which routes success, failure, reply, onMessage,
 * attachCompleter and construct calls to a target chosen by an integer code. onMessage takes an
 * argument list and a reply consumer, and the helper unwraps the first element of the reply list.
 * Results collect in got, so later assertions index it by the order the calls were made.
 */
package camera;

import static org.junit.Assert.*;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {
  private final List<Object> got = new ArrayList<>();

  /**
   * Clears got before each message so that index 0 is this call's reply, a list whose first
   * element is returned.
   */
  private Object onMessage(Object target, int code, Object... args) {
    got.clear();
    new CallbackAdapter(target, code).onMessage(Arrays.asList(args), got::add);
    return ((List<?>) got.get(0)).get(0);
  }

  @Test
  public void locationFailureAndReplies() {
    var h = new location.LocationHandler();
    var loc = new android.location.Location("gps");
    new CallbackAdapter(h, 0).onSuccess(loc);
    assertSame(loc, h.location);
    // Failure reports the exception's message, or its toString when the message is null, as the
    // pair asserted below shows.
    new CallbackAdapter((ErrorReporter) got::add, 0).onFailure(new Exception("boom"));
    new CallbackAdapter((ErrorReporter) got::add, 0).onFailure(new IllegalStateException());
    kotlin.jvm.functions.Function1<Object, Object> cb = r -> got.add(results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) r)));
    // A three-element reply becomes a ChannelMessage error carrying those values. A null reply
    // becomes an error naming the pigeon_newInstance call. An empty list or an ordinary
    // one-element list completes without an exception.
    new CallbackAdapter(new callbacks.PendingCall(cb), 4).reply(List.of("c", "m", "d"));
    new CallbackAdapter(new callbacks.PendingCall(cb), 4).reply(null);
    new CallbackAdapter(new camerax.PendingEventCall(cb), 0).reply(null);
    new CallbackAdapter(new callbacks.PendingCall(cb), 4).reply(List.of());
    new CallbackAdapter(new camerax.PendingEventCall(cb), 0).reply(List.of(1));
    // Indices 5 and 6 come from the empty and one-element replies, which both unbox to no
    // exception.
    assertEquals(Arrays.asList(null, null), got.subList(5, 7));
    assertEquals(List.of("boom", "java.lang.IllegalStateException"), got.subList(0, 2));
    assertEquals(List.of("c", "m", "d"), ((channels.ChannelMessage) got.get(2)).toList());
    assertTrue(got.get(3).toString().contains("FallbackStrategy.pigeon_newInstance"));
    assertTrue(got.get(4).toString().contains("VideoRecordEventFinalize.pigeon_newInstance"));
  }

  @Test
  public void messagesAndCompleters() {
    assertEquals(7, onMessage(null, 5, new camerax.LiveDataProxyApi.LiveDataWrapper(new androidx.lifecycle.LiveData<>(7))));
    var im = new hh.D_2();
    var api = new camerax.OptionsProxyApi(new camerax.ProxyApiRegistrar(im));
    // Kind 6 with 3L and 10L is expected to store an OutputOption under identifier 3 whose first
    // value is 10.
    onMessage(api, 6, 3L, 10L, null, null);
    assertEquals(10L, (long) ((processing.OutputOption) im.d.get(3L)).first);
    var ctx = RuntimeEnvironment.getApplication();
    assertEquals(ctx.getFilesDir().getPath(), onMessage(new io.flutter.plugins.pathprovider.b_2(ctx), 0));
    var out = new processing.ReleasableOutput();
    // Kind 2 keeps the completer on the output, and the label it returns becomes the second entry
    // in got.
    CallbackToFutureAdapter.getFuture(c -> got.add(new CallbackAdapter(out, 2).attachCompleter(c)));
    assertNotNull(out.releaseCompleter);
    var src = new audio.AudioSourceHandle(Runnable::run);
    // With a direct executor, kind 0 releases the audio source and completes the future before
    // getFuture returns.
    var f = CallbackToFutureAdapter.getFuture(c -> got.add(new CallbackAdapter(src, 0).attachCompleter(c)));
    assertTrue(src.released && f.isDone());
    assertEquals(List.of("ReadyToReleaseFuture " + out, "AudioSource-release"), got.subList(1, 3));
  }

  public static class Failing {
    public Failing() {
      throw new IllegalStateException("ctor");
    }
  }

  @Test
  public void construct() throws Exception {
    assertTrue(new CallbackAdapter(ArrayList.class.getConstructor(), 0).construct() instanceof ArrayList);
    // A constructor that throws surfaces as a RuntimeException whose cause carries the
    // constructor's own message.
    var e = assertThrows(RuntimeException.class, () -> new CallbackAdapter(Failing.class.getConstructor(), 0).construct());
    assertEquals("ctor", e.getCause().getMessage());
  }
}
