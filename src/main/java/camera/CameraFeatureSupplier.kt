/*
 * Returns a value chosen by code: 0 gets the camera system service as a CameraManager, and 1
 * delegates to a ValueSource. Any other code reports whether the app's own package has no service
 * carrying the feature-combination-query provider metadata key. That case is true only when the
 * package info is found and no service has the key.
 */
package camera

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import featurequery.FeatureQueryHost
import functions.Supplier
import values.ValueSource

class CameraFeatureSupplier(val target: Any?, val code: Int) : Supplier {

    override fun get(): Any? {
        when (code) {
            0 -> return (target as CameraHost).context.getSystemService("camera") as CameraManager
            1 -> return (target as ValueSource).obtain()
        }
        val context = (target as FeatureQueryHost).context
        var hasProvider: Boolean? = null
        val packageInfo: PackageInfo = try {
            // 132 = GET_SERVICES | GET_META_DATA
            context.packageManager.getPackageInfo(context.packageName, 132)
        } catch (e: PackageManager.NameNotFoundException) {
            // hasProvider is still null here, so a missing package yields false.
            return hasProvider == false
        }
        val services = packageInfo.services
        if (services != null) {
            hasProvider = false
            for (service in services) {
                val metaData = service.metaData
                if (metaData != null && metaData.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY") != null) {
                    hasProvider = true
                    break
                }
            }
        } else {
            hasProvider = false
        }

        return hasProvider == false
    }

}
