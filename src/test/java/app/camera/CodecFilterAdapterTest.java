/*
 * Checks how CodecFilterAdapter scores codecs by name. Google and Android software codecs score 1.
 * The MTK raw audio decoder scores 0 normally but -1 when the platform SDK is 25, where a qcom
 * video codec scores 0.
 */
package app.camera;

import static org.junit.Assert.*;

import codec.CodecDetails;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CodecFilterAdapterTest {
  private int score(String name) {
    return new CodecFilterAdapter(0).score(new CodecDetails(name));
  }

  @Test
  public void score() {
    assertEquals(1, score("OMX.google.aac"));
    assertEquals(1, score("c2.android.opus"));
    assertEquals(0, score("OMX.MTK.AUDIO.DECODER.RAW"));
    int sdk = playerutil.Platform.SDK_INT;
    // SDK_INT is swapped by reflection and restored in finally, so later tests see the real value
    // even if an assertion fails.
    ReflectionHelpers.setStaticField(playerutil.Platform.class, "SDK_INT", 25);
    try {
      assertEquals(-1, score("OMX.MTK.AUDIO.DECODER.RAW"));
      assertEquals(0, score("OMX.qcom.video"));
    } finally {
      ReflectionHelpers.setStaticField(playerutil.Platform.class, "SDK_INT", sdk);
    }
  }
}
