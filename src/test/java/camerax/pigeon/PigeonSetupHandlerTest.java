/*
 * Tests PigeonSetupHandler, which pairs a target with an integer kind and either handles a channel
 * message or acts as an adapter: a future-producing function, component factory, codec scorer,
 * view matcher or callback bridge. Replies collect in got in send order. Camera control and config
 * replies are posted to the main looper, so those tests idle it before asserting, and a bad
 * setting fails synchronously inside send.
 */
package camerax.pigeon;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import androidx.camera.core.ImageProxy;
import camera2.CapturePipeline;
import cameraimpl.CameraController;
import camerax.*;
import codec.CodecInfo;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import remoteconfig.*;

@RunWith(RobolectricTestRunner.class)
public class PigeonSetupHandlerTest {
  private final List<Object> got = new ArrayList<>();
  private final ApiRegistrar reg = new ApiRegistrar(RuntimeEnvironment.getApplication(), new hh.D_2());

  private void send(Object target, int kind, Object message) {
    new PigeonSetupHandler(target, kind).onMessage(message, got::add);
  }

  @Test
  public void newInstanceReplyReportsErrors() {
    // A null reply from the Dart side is reported as a "channel-error" failure with empty details
    // and a message naming UseCase.pigeon_newInstance.
    new PigeonSetupHandler(new UseCaseReply((kotlin.jvm.functions.Function1<Object, Object>) got::add), 0)
        .reply(null);
    channels.ChannelMessage e = (channels.ChannelMessage) results.Result.exceptionOrNull(results.Wrappers.unbox((kotlin.Result<?>) got.get(0)));
    assertEquals(asList("channel-error", ""), asList(e.code, e.details));
    assertTrue(e.getMessage().contains("UseCase.pigeon_newInstance"));
  }

  @Test
  public void queriesAndCommands() {
    OrientationManager m = new OrientationManager(new OrientationHandler(reg));
    // Kind 7 is sent twice. After the second send the listener points back to m and
    // lastOrientation is cleared, even though it was set between the sends.
    send(m.handler, 7, asList(m));
    m.lastOrientation = "LANDSCAPE_LEFT";
    send(m.handler, 7, asList(m));
    assertSame(m, ((OrientationListener) m.orientationEventListener).manager);
    assertNull(m.lastOrientation);
    ImageProxy.Plane plane = new ImageProxy.Plane(null, 1, 1);
    // Kind 8 on the registrar replies with the image's planes as a nested list.
    send(reg, 8, asList(new ImageProxy.Image(1, 1, plane)));
    lifecycle.CameraProvider provider = new lifecycle.CameraProvider();
    c0.b_2 camera = provider.a(null, null, new F.F0_2());
    // After kind 9 the camera obtained from the provider holds no use cases.
    send(new CameraProviderApi(), 9, asList(provider));
    assertTrue(camera.useCases.isEmpty());
    List<Object> nul = asList((Object) null);
    assertEquals(asList(nul, nul, asList(asList(plane)), nul), got);
  }

  @Test
  public void torchRepliesOnMainExecutor() {
    CameraController camera = new CameraController("0", MoreExecutors.directExecutor());
    camera.onOpened(new java.io.StringReader(""));
    // The kind 6 message is [camera, enable]; the torch turns on, but the reply waits for the main
    // looper.
    send(new CameraControlHandler(reg), 6, asList(camera, true));
    assertTrue(got.isEmpty());
    ShadowLooper.idleMainLooper();
    assertEquals(asList((Object) null), got.get(0));
    assertTrue(camera.controls.torchEnabled);
  }

  @Test
  public void applyWaitsForResultWithTimeout() throws Exception {
    ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    CapturePipeline.Control control = new CapturePipeline.Control(MoreExecutors.directExecutor(), null);
    // apply registers exactly one listener and returns a future that is not yet done; get bounds
    // the wait at 5 seconds, and no listener is fired by the test.
    Future<?> f = new PigeonSetupHandler(new CapturePipeline.PipelineTask(control, scheduler), 0).apply(null);
    assertFalse(f.isDone());
    assertEquals(1, control.listeners.size());
    assertNull(f.get(5, TimeUnit.SECONDS));
  }

  @Test
  public void configSettingsAndComponent() {
    PigeonSettings s = new PigeonSettings();
    s.fetchTimeout = 10;
    s.minimumFetchInterval = 20;
    RemoteConfigProvider rc = RemoteConfigProvider.instanceFor("cfg");
    // Both settings are stored as longs, and the reply is posted to the main looper.
    send(rc, 0, asList("cfg", s));
    ShadowLooper.idleMainLooper();
    assertEquals(asList(asList((Object) null)), got);
    assertEquals(asList(10L, 20L), asList(rc.settings.fetchTimeout, rc.settings.minimumFetchInterval));
    s.fetchTimeout = -1;
    // A negative fetch timeout makes send throw IllegalArgumentException before any reply.
    assertThrows(IllegalArgumentException.class, () -> send(rc, 0, asList("cfg", s)));
    Executor exec = MoreExecutors.directExecutor();
    // createComponent resolves Executor through the lambda and builds a provider that holds that
    // executor.
    Object made = new PigeonSetupHandler(new components.QualifiedType(null, Executor.class), 0).createComponent(t -> exec);
    assertSame(exec, ((RemoteConfigProvider) made).executor);
  }

  @Test
  public void playerGlueAndAdapters() {
    PigeonSetupHandler scorer = new PigeonSetupHandler(new media.TrackFormat("video/dolby-vision", "dvhe.05", 2), 0);
    assertEquals(1, scorer.score(new CodecInfo("a", "video/hevc", new int[] {2})));
    media.Frame frame = new media.Frame();
    new PigeonSetupHandler(frame, 0).bind(new media.Message() {
      @Override public void onFrame(media.Frame f) { got.add(f); }
    });
    new PigeonSetupHandler((functions.ValueConsumer) got::add, 3).onResult("r");
    Class<?>[] types = {android.widget.TextView.class};
    // Button extends TextView, so a type list holding only TextView matches it.
    assertTrue(new PigeonSetupHandler(types, 0).matchesViewType(new android.widget.Button(RuntimeEnvironment.getApplication())));
    hostui.HostController controller = new hostui.HostController();
    controller.state = "st";
    new PigeonSetupHandler(new hostui.HostController.Binding(controller), 0).applyHost(got::add);
    assertEquals(asList(frame, "r", "st"), got);
  }
}
