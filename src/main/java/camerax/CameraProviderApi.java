/*
 * Unbinds use cases by handing the given list straight to the provider's unbind.
 */
package camerax;

import java.util.List;
import lifecycle.CameraProvider;

/** Camera-provider pigeon API. */
public class CameraProviderApi {
    public void unbind(CameraProvider provider, List<?> useCases) {
        provider.unbind(useCases);
    }
}
