// Stand-in for the CameraX plugin's ProxyApiRegistrar: the camerax.ApiRegistrar with display lookup.
package io.flutter.plugins.camerax;

public class ProxyRegistrar extends camerax.ApiRegistrar {
    public ProxyRegistrar(android.content.Context context, hh.D_2 instanceManager) {
        super(context, instanceManager);
    }
}
