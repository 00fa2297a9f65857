/*
 * Runs PreviewBindTask synchronously against a fake camera provider and records its outcomes:
 * errors, resolution replies, torch updates and zoom updates. Each start call rebuilds the
 * controller's texture registry and activity but keeps an existing orientation tracker. So an
 * orientation change made between calls shows up in the next reply. Zoom and resolution checks
 * read the most recent entries because the lists keep growing across calls.
 */
package camera;

import static org.junit.Assert.*;

import impl.CameraInfoInternal;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PreviewBindTaskTest {
  private final List<Object> errors = new ArrayList<>();
  private final List<messages.ResolutionReply> out = new ArrayList<>();
  private final List<Object> torch = new ArrayList<>();
  private final List<Object> zoom = new ArrayList<>();
  private final PreviewController ctl = new PreviewController();

  /**
   * With no cameras, the provider future completes with null. Otherwise it supplies a provider
   * listing the given cameras.
   */
  private void start(Double zoomValue, android.util.Size size, CameraInfoInternal... cams) {
    provider.ProcessCameraProvider p = null;
    if (cams.length > 0) {
      p = new provider.ProcessCameraProvider();
      p.cameras.addAll(List.of(cams));
    }
    ctl.textureRegistry = new io.flutter.embedding.engine.renderer.FlutterRenderer();
    // Created only once so that the orientation set between the two start calls carries into the
    // second reply.
    if (ctl.orientationTracker == null) ctl.orientationTracker = new OrientationTracker(RuntimeEnvironment.getApplication());
    ctl.activity = Robolectric.buildActivity(androidx.activity.ComponentActivity.class).get();
    new PreviewBindTask(ctl, new concurrent.ProviderFuture(java.util.concurrent.CompletableFuture.completedFuture(p)), errors::add,
        size, new core.CameraSelector(1), out::add, true, zoomValue, torch::add, zoom::add).run();
  }

  @Test
  public void startsPreview() {
    var back = new CameraInfoInternal(1, 90, true, 1f, 8f);
    // With no size requested and cameras given front then back, the reply reports 1080 by 1920 and
    // the back camera's sensor rotation of 90.
    start(0.5, null, new CameraInfoInternal(0, 270, false, 1f, 2f), back);
    var r = out.get(0);
    assertEquals(List.of(1080.0, 1920.0, 90, 1, 2, 1, 0L, "PORTRAIT_UP"), List.of(r.width, r.height,
        r.sensorRotation, r.torchState, r.numberOfCameras, r.cameraDirection, r.textureId, r.deviceOrientation));
    assertEquals(List.of(0, 1), torch);
    assertEquals(16f / 9, ((R.a_2) zoom.get(zoom.size() - 1)).ratio, 1e-6f);
    var req = new app.tasks2.SurfaceRequest(new android.util.Size(64, 48), true);
    // Providing a surface through the preview's provider is expected to hand over the controller's
    // producer surface.
    ctl.preview.surfaceProvider.provideSurface(req);
    assertSame(ctl.surfaceProducer.getSurface(), req.surface);
    ctl.orientationTracker.orientationListener.onOrientationChanged(1);
    start(3.0, new android.util.Size(640, 480), back);
    r = out.get(1);
    assertEquals(List.of(480.0, "LANDSCAPE_LEFT"), List.of(r.width, r.deviceOrientation));
    var z = (R.a_2) zoom.get(zoom.size() - 1);
    assertEquals(3f, z.ratio, 0);
    // A ratio of 3 on the camera with a 1f to 8f range gives 16/21, which equals (1/3 − 1) / (1/8
    // − 1).
    assertEquals(16f / 21, z.linear, 1e-6f);
    assertTrue(errors.isEmpty());
  }

  @Test
  public void errors() {
    // Three failures are staged in turn: no provider at all, a provider whose only camera has the
    // wrong direction for selector 1, and a zoom of 9 on a camera built with 2f as its top value.
    // Each yields a distinct error and no reply.
    start(null, null);
    start(null, null, new CameraInfoInternal(0, 0, false, 1f, 2f));
    start(9.0, null, new CameraInfoInternal(1, 0, false, 1f, 2f));
    assertTrue(errors.get(0) instanceof CameraProviderMissingError);
    assertTrue(errors.get(1) instanceof CameraBindError);
    assertTrue(errors.get(2) instanceof ZoomSetupError);
    assertTrue(out.isEmpty());
  }
}
