/*
 * Drives PigeonApiHandler with many kinds of target through reply, onMessage, apply,
 * provideSurface, resolver use and direct adapter methods, and checks replies in got or the state
 * of the target. Some tests cross into other handler classes (CameraXPigeonHandler,
 * PigeonMessageHandler, PigeonHandler) because the remote-config steps must run in order: setup,
 * fetch, then activate. The direct executor makes most work finish before each call returns; the
 * remote-config steps still use a blocking queue with timed polls.
 */
package camerax.pigeon;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.tasks2.*;
import cameraimpl.CameraController;
import camerax.*;
import cardfield.CardFieldView;
import com.google.common.util.concurrent.MoreExecutors;
import io.flutter.view.TextureRegistry;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PigeonApiHandlerTest {
  private final List<Object> got = new ArrayList<>();
  private final Executor direct = MoreExecutors.directExecutor();

  /**
   * Unwraps entry i as a failed Result and returns its ChannelMessage as a list. A successful
   * entry gives null here, so toList would throw NullPointerException.
   */
  private List<Object> err(int i) {
    return ((channels.ChannelMessage) results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) got.get(i)))).toList();
  }

  @Test
  public void newInstanceRepliesReportErrors() {
    kotlin.jvm.functions.Function1<Object, Object> cb = got::add;
    // A three-element reply fails with those values, a one-element reply succeeds, and a null
    // reply for ImageProxy fails with text naming ImageProxy.pigeon_newInstance.
    new PigeonApiHandler(new CameraControlReply(cb), 7).reply(asList("c", "m", null));
    new PigeonApiHandler(new CameraControlReply(cb), 7).reply(asList(1L));
    new PigeonApiHandler(new camera.ImageProxyReply(cb), 1).reply(null);
    assertEquals(3, got.size());
    assertEquals(asList("c", "m", null), err(0));
    assertNull(results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) got.get(1))));
    assertTrue(err(2).get(1).toString().contains("ImageProxy.pigeon_newInstance"));
  }

  @Test
  public void createsOrientationManagerAndUnbinds() {
    hh.D_2 im = new hh.D_2();
    OrientationHandler h = new OrientationHandler(new ApiRegistrar(RuntimeEnvironment.getApplication(), im));
    // Creating id 5 must store an OrientationManager that points back to the same handler.
    new PigeonApiHandler(h, 8).onMessage(asList(5L), got::add);
    assertSame(h, ((OrientationManager) im.get(5L)).handler);
    lifecycle.CameraProvider provider = new lifecycle.CameraProvider();
    F.F0_2 a = new F.F0_2(), b = new F.F0_2();
    c0.b_2 camera = provider.a(null, null, a, b);
    // Both a and b are bound first; the unbind message lists only a, so b alone must remain.
    new PigeonApiHandler(new CameraProviderApi(), 10).onMessage(asList(provider, asList(a)), got::add);
    assertEquals(Collections.singleton(b), camera.useCases);
  }

  @Test
  public void providesProducerSurface() {
    TextureRegistry.SurfaceProducer p = new io.flutter.embedding.engine.renderer.FlutterRenderer()
        .createSurfaceProducer(TextureRegistry.SurfaceLifecycle.manual);
    SurfaceRequest request = new SurfaceRequest(new android.util.Size(640, 480), true);
    // The producer must be resized to the request's 640 by 480 and its surface given to the
    // request.
    new PigeonApiHandler(new camera.PreviewController(), p).provideSurface(request);
    assertEquals(asList(640, 480), asList(p.getWidth(), p.getHeight()));
    assertSame(p.getSurface(), request.surface);
  }

  @Test
  public void applyStartsPrecapture() {
    y.w0_2 unit = new y.w0_2(direct);
    camera2.CapturePipeline.Control control = new camera2.CapturePipeline.Control(direct, unit);
    // With direct executors the pipeline task is expected to finish within apply and trigger
    // exactly one precapture.
    assertTrue(new PigeonApiHandler(new camera2.CapturePipeline.PipelineTask(control, null), 0).apply(null).isDone());
    assertEquals(1, unit.precaptures);
  }

  @Test
  public void shutdownReleasesCamerasThenCompletes() throws Exception {
    cameracore.CameraRepository repo = new cameracore.CameraRepository();
    CameraController c1 = new CameraController("0", direct), c2 = new CameraController("1", direct);
    repo.cameras.put("0", c1);
    repo.cameras.put("1", c2);
    ExecutorService loader = Executors.newSingleThreadExecutor(), camExec = Executors.newSingleThreadExecutor();
    ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    CameraRuntime runtime = new CameraRuntime(repo, loader, scheduler, new LockedExecutor(camExec),
        new android.os.HandlerThread("t"));
    // The five-second timeout keeps a stuck shutdown from hanging the test. Completion is expected
    // only after both cameras reach RELEASED, the repository is emptied and its deinit future is
    // cleared, and all three executors are shut down.
    assertNull(CallbackToFutureAdapter.getFuture(new PigeonApiHandler(runtime, 0)).get(5, TimeUnit.SECONDS));
    assertEquals(asList(CameraController.State.RELEASED, CameraController.State.RELEASED), asList(c1.state, c2.state));
    assertTrue(repo.cameras.isEmpty() && repo.getDeinitFuture() == null);
    assertTrue(loader.isShutdown() && scheduler.isShutdown() && camExec.isShutdown());
  }

  @Test
  public void fetchFeedsActivate() throws Exception {
    BlockingQueue<Object> q = new LinkedBlockingQueue<>();
    // Replies go to a blocking queue and are read with a timed poll, so a reply that comes later,
    // possibly from another thread, is still caught. The two setup replies are drained before the
    // fetch.
    new app.camera.CameraXPigeonHandler(new jh.b_2(), 0).onMessage(new ArrayList<>(asList("T15rc", new jh.c_2.a_2("k", "id", "p"))), q::add);
    var plugin = new remoteconfig.RemoteConfigPlugin(direct);
    Map<String, Object> defaults = Map.of("name", "dflt", "x", "1");
    new PigeonMessageHandler(plugin, 0).onMessage(asList("T15rc", defaults), q::add);
    for (int i = 0; i < 2; i++) assertNotNull(q.poll(5, TimeUnit.SECONDS));
    new PigeonHandler(lh.e_2.d("T15rc"), 10).onMessage(asList("T15rc"), q::add);
    Object fetched = ((List<?>) q.poll(5, TimeUnit.SECONDS)).get(0);
    // Activate is sent twice: the first reply is true and the second false. The activated cache
    // must equal the fetched value, its "name" must be "T15rc" rather than the "dflt" default, and
    // defaults must be kept as given.
    for (int i = 0; i < 2; i++) new PigeonApiHandler(plugin, 11).onMessage(asList("T15rc"), got::add);
    assertEquals(asList(asList(true), asList(false)), got);
    var rc = remoteconfig.RemoteConfigProvider.instanceFor("T15rc");
    assertEquals(asList(fetched, "T15rc", defaults), asList(rc.activatedCache.value, rc.activatedCache.value.get("name"), rc.defaults));
  }

  @Test
  public void cardValidityWritesFields() {
    CardFieldView view = new CardFieldView();
    view.binding.cardNumberEditText.cardBrand = "Visa";
    view.cardInputWidget.paymentMethodCard = "card";
    CardFieldView.CardParams params = view.cardInputWidget.cardParams = new CardFieldView.CardParams();
    params.brand = "Amex";
    params.number = "4242424242424242";
    PigeonApiHandler h = new PigeonApiHandler(view, 0);
    // With no invalid fields and completeness true, the brand and number come from cardParams:
    // last4 is the final four digits of 4242424242424242, CVC is "Valid", and paymentMethodCard
    // and cardAddress are set.
    h.e(Collections.emptySet(), true);
    assertTrue(view.paymentMethodCard == "card" && view.cardAddress != null);
    Map<String, Object> m = view.sentDetails;
    assertEquals(asList("Amex", "4242", "Valid"), asList(m.get("brand"), m.get("last4"), m.get("validCVC")));
    // With Cvc marked invalid and completeness false, both fields are cleared, the brand falls
    // back to the edit text's brand, and CVC reads "Incomplete".
    h.e(EnumSet.of(com.stripe.android.view.q_2.a_2.Cvc), false);
    assertTrue(view.paymentMethodCard == null && view.cardAddress == null);
    m = view.sentDetails;
    assertEquals(asList("Visa", "Incomplete"), asList(m.get("brand"), m.get("validCVC")));
  }

  @Test
  public void smallAdapters() {
    // dispatch forwards null, a provided value is wrapped in a list, an EmptyResultException
    // becomes a list of three nulls, and bind passes the update object to the message.
    new PigeonApiHandler((events.EventHandler) got::add, 0).dispatch(null);
    new PigeonApiHandler((provider.ValueProvider) () -> "x", 0).onMessage(null, got::add);
    new PigeonApiHandler((provider.ValueProvider) () -> { throw new provider.EmptyResultException(); }, 0).onMessage(null, got::add);
    playback.PlaybackUpdate update = new playback.PlaybackUpdate();
    new PigeonApiHandler(update, 0).bind(new media.Message() {
      @Override public void onUpdate(playback.PlaybackUpdate u) { got.add(u); }
    });
    assertEquals(asList(null, asList("x"), asList(null, null, null), update), got);
  }
}
