/*
 * Runs the kind-1 support check against one characteristics object that the local check function
 * captures, so each set call changes what the later checks see.
 */
package app.signin

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import cameracore.AttachedSurface
import camerainfo.CameraInfoHolder
import compat.CharacteristicsCompat
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class UseCaseSupportCheckTest {
    @Test
    fun streamUseCaseSupport() {
        val chars = CharacteristicsCompat()
        fun check(vararg uc: Long) = UseCaseSupportCheck(CameraInfoHolder(chars), uc.map { AttachedSurface(AttachedSurface.Config(it)) }, 1).get()
        assertEquals(false, check())
        chars.set(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES, longArrayOf())
        assertEquals(false, check())
        chars.set(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES, longArrayOf(0, 1, 4))
        // With use cases 0, 1 and 4 available, asking for 1 and 4 passes and asking for no
        // surfaces passes. Asking for 1 and 3 fails because 3 is not listed.
        assertEquals(listOf(true, true, false), listOf(check(1, 4), check(), check(1, 3)))
        // SDK 32 is below API 33, which added SCALER_AVAILABLE_STREAM_USE_CASES, so the check
        // answers false even for a listed use case. The finally block puts SDK_INT back to 35 for
        // later tests.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        try {
            assertEquals(false, check(1))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }
}
