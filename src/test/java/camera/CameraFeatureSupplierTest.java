/*
 * Calls CameraFeatureSupplier.get for codes 0, 1 and 2 against different targets. For code 2, it
 * checks how the answer changes as a package is installed and then removed through Robolectric's
 * package manager shadow. That package declares a service with a specific metadata key.
 */
package camera;

import static org.junit.Assert.*;

import android.content.pm.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CameraFeatureSupplierTest {
  private final android.content.Context ctx = RuntimeEnvironment.getApplication();

  private Object get(Object target, int code) {
    return new CameraFeatureSupplier(target, code).get();
  }

  @Test
  public void get() {
    assertTrue(get(new CameraHost(ctx), 0) instanceof android.hardware.camera2.CameraManager);
    assertEquals("v", get((values.ValueSource) () -> "v", 1));
    var host = new featurequery.FeatureQueryHost(ctx);
    // With no such package installed, code 2 yields true.
    assertEquals(true, get(host, 2));
    var pi = new PackageInfo();
    pi.packageName = ctx.getPackageName();
    var impl = new ServiceInfo();
    impl.name = "a.Impl";
    impl.packageName = pi.packageName;
    impl.metaData = new android.os.Bundle();
    impl.metaData.putString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY", "x");
    pi.services = new ServiceInfo[] {new ServiceInfo(), impl};
    var spm = Shadows.shadowOf(ctx.getPackageManager());
    spm.installPackage(pi);
    // Once the package declaring the service with the provider metadata key is installed, the
    // answer becomes false, and it stays false after the package is removed.
    assertEquals(false, get(host, 2));
    spm.removePackage(pi.packageName);
    assertEquals(false, get(host, 2));
  }
}
