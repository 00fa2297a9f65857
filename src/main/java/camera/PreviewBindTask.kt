/*
 * Reads the camera provider from the future and rebinds a preview and an image analysis use case
 * to the activity lifecycle. It then wires torch and zoom observers, applies the initial torch and
 * zoom settings, and reports the resulting preview geometry. The PreviewController holds the
 * shared state and receives the provider, surface producer, preview, analysis and binding in that
 * order. Each failure is reported through resultCallback.success with its own error object and
 * ends the run. A successful result goes only to streamConfig.logic.
 */
package camera

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Handler
import android.os.Looper
import android.util.Size
import androidx.lifecycle.LifecycleOwner
import camerax.ZoomStateCallback
import camerax.pigeon.PigeonApiHandler
import concurrent.ProviderFuture
import core.CameraSelector
import core.ImageAnalysis
import core.Preview
import forwarding.ValueForwarder
import impl.CameraControlInternal
import impl.CameraInfoInternal
import impl.ForwardingCameraInfo
import impl.ImageAnalysisConfig
import impl.ImmutableConfig
import impl.OutputConfig
import io.flutter.embedding.engine.renderer.FlutterRenderer
import io.flutter.view.TextureRegistry
import messages.ResolutionReply
import provider.ProcessCameraProvider
import resolution.AspectRatioRule as AspectRatioPolicy
import resolution.ResolutionPolicy
import resolution.ResolutionSelection
import serialization.OrientationNames

class PreviewBindTask(
    val previewController: PreviewController,
    val cameraSelector: ProviderFuture,
    val resultCallback: ResultCallback,
    val size: Size?,
    val flashMode: CameraSelector,
    val streamConfig: CaptureRequestResult,
    val torchEnabled: Boolean,
    val focusDistance: Double?,
    val mode: CaptureRequestSet,
    val isoValue: ZoomStateCallback
) : Runnable {

    override fun run()
    {
        val selector = flashMode
        // The provider is stored on the controller even when it is null, so a failed lookup
        // replaces any earlier provider.
        val cameraProvider = cameraSelector.get() as ProcessCameraProvider?
        previewController.cameraProvider = cameraProvider
        // This is the count of available cameras, taken before binding; it is sent as 0 when null.
        val cameraInfoList: Int? = cameraProvider?.availableCameraInfos()?.size
        val currentProvider = previewController.cameraProvider
        val callback = resultCallback

        if (currentProvider == null) {
            callback.success(CameraProviderMissingError())
            return
        }
        // Earlier bindings are cleared before new use cases are bound.
        currentProvider.cameraRepository.unbindAll()
        // An existing surface producer is reused across runs. Only when none exists is a new one
        // created, with a manual surface lifecycle.
        var textureEntry = previewController.surfaceProducer
        if (textureEntry == null) {
            val registry = previewController.textureRegistry
            textureEntry = (registry as FlutterRenderer).createSurfaceProducer(TextureRegistry.SurfaceLifecycle.manual)
        }
        previewController.surfaceProducer = textureEntry
        val surfaceFactory = PigeonApiHandler(previewController, textureEntry)
        val previewItem = Preview.Builder().build()
        previewItem.setSurfaceProvider(surfaceFactory)
        previewController.preview = previewItem
        val analysisBuilder = ImageAnalysis.Builder()
        val config = analysisBuilder.mutableConfig
        // The analysis options are written straight into the mutable config: strategy value 0 and
        // a queue of one image.
        config.insertOption(ImageAnalysisConfig.BACKPRESSURE_STRATEGY, 0)
        config.insertOption(ImageAnalysisConfig.IMAGE_QUEUE_DEPTH, 1)
        // Without a requested size, the target resolution defaults to 1920 by 1080 (0x780 by
        // 0x438).
        val target = if ((size != null)) size else Size(0x780, 0x438)
        val resolutionSelector = ResolutionSelection(AspectRatioPolicy.DEFAULT_POLICY, ResolutionPolicy(1, target), null)
        config.insertOption(OutputConfig.RESOLUTION_SELECTOR, resolutionSelector)
        val builtConfig = ImageAnalysisConfig(ImmutableConfig.from(config))
        OutputConfig.validate(builtConfig)
        ImageAnalysis(builtConfig)
        // Orientation changes are routed to the controller before any use case is bound.
        val orientationCallback = OrientationCallback(previewController, 0)
        val orientationTracker = previewController.orientationTracker
        orientationTracker.orientationListener = orientationCallback
        // A fresh snapshot of the same mutable config backs the analysis use case that is actually
        // bound. Its analyzer runs on the controller's executor.
        val analysisParameters = ImageAnalysisConfig(ImmutableConfig.from(config))
        OutputConfig.validate(analysisParameters)
        val analysisCommands = ImageAnalysis(analysisParameters)
        analysisCommands.setAnalyzer(previewController.analysisExecutor, previewController.analyzer)
        previewController.analysis = analysisCommands

        val activity = previewController.activity
        // Any exception while binding, including a failed cast of the activity to LifecycleOwner,
        // ends the run with CameraBindError.
        val binding = try {
            val bound = previewController.cameraProvider?.bindToLifecycle(
                activity as LifecycleOwner, selector, previewController.preview, analysisCommands
            )
            previewController.binding = bound
            bound
        } catch (e: Exception) {
            callback.success(CameraBindError())
            return
        }
        // A null binding skips torch and zoom setup, but the geometry is still reported below.
        if (binding != null) {
            val torchStateLiveData = (binding.cameraInfo() as CameraInfoInternal).torchState()
            val owner = activity as LifecycleOwner
            // Torch and zoom state changes are observed for as long as the activity lifecycle
            // allows. They are forwarded to mode and isoValue respectively.
            torchStateLiveData.observe(owner, PreviewController.LambdaObserver(StateForwarder(mode, 0)))
            val zoomStateLiveData = (binding.cameraInfo() as CameraInfoInternal).zoomState()
            zoomStateLiveData.observe(owner, PreviewController.LambdaObserver(ValueForwarder(isoValue, 1)))
            // The requested torch state is applied only when the camera reports a flash unit.
            if ((binding.cameraInfo() as CameraInfoInternal).hasFlashUnit()) {
                (binding.cameraControl() as CameraControlInternal).enableTorch(torchEnabled)
            }
            if (focusDistance != null) {
                try {
                    // Values in [0, 1] are treated as linear zoom, and anything else as a zoom
                    // ratio. For example, 0.5 gives the linear midpoint and 2.0 gives 2x.
                    // Note that 1.0 means maximum linear zoom, not a 1x ratio.
                    if (focusDistance >= 0.0 && focusDistance <= 1.0) {
                        (binding.cameraControl() as CameraControlInternal).setLinearZoom(focusDistance.toFloat())
                    } else {
                        (binding.cameraControl() as CameraControlInternal).setZoomRatio(focusDistance.toFloat())
                    }
                } catch (e: Exception) {
                    // A zoom failure ends the run before any geometry is reported, while the
                    // camera stays bound.
                    callback.success(ZoomSetupError())
                    return
                }
            }
        }
        // The !! requires the bound analysis use case to already have resolution info.
        val resolutionInfo = analysisCommands.resolutionInfo()!!
        val resolutionSize = resolutionInfo.details.resolution
        val reverseResolution = resolutionSize.width.toDouble()
        val previewHeight = resolutionSize.height.toDouble()
        val rotationInfo = previewController.binding?.cameraInfo()
        val rotationDegrees: Int = if (rotationInfo != null) {
            (rotationInfo as ForwardingCameraInfo).sensorRotationDegrees()
        } else {
            0
        }
        // A sensor rotation that is a multiple of 180 keeps the width and height, while 90 or 270
        // swaps them. For example, 1920x1080 at 90 degrees is reported as width 1080 and height
        // 1920.
        val reverseWidthAndHeight = (rotationDegrees % 180 == 0)
        val facingInfo = previewController.binding?.cameraInfo()
        val cameraFacingValue: Int? = if (facingInfo != null) {
            (facingInfo as ForwardingCameraInfo).delegate.lensFacing()
        } else {
            null
        }
        // Only lens facing values 0, 1 and 2 pass through; any other value, or no binding, gives
        // null.
        val cameraFacing: Int? =
            when (cameraFacingValue) {
                1 -> 1
                0 -> 0
                2 -> 2
                else -> null
            }
        // -1 is sent when there is no binding, no flash unit or no torch state value yet.
        var torchState: Int = -1
        val stateInfo = previewController.binding?.cameraInfo()
        if (stateInfo != null) {
            val info = stateInfo as CameraInfoInternal
            if (info.hasFlashUnit()) {
                val state = info.torchState().value as Int?
                if (state != null) {
                    torchState = state
                }
            }
        }
        val displayManager = orientationTracker.context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val handler: Handler = Handler(Looper.getMainLooper())
        // Display changes are delivered on the main looper, and each run registers the listener
        // again.
        displayManager.registerDisplayListener(orientationTracker.displayListener, handler)

        val width: Double = if ( reverseWidthAndHeight) reverseResolution else previewHeight
        val height: Double = if ( reverseWidthAndHeight) previewHeight else reverseResolution
        // The last recorded orientation is preferred, falling back to the one read now.
        val deviceRotation: String =
            OrientationNames.serialize(orientationTracker.lastOrientation ?: orientationTracker.currentOrientation())
        // The surface producer was assigned earlier in this same run, before binding.
        val handlesCropAndRotation = previewController.surfaceProducer!!.handlesCropAndRotation()
        val textureId = previewController.surfaceProducer!!.id()
        val resolutionReply = ResolutionReply(width, height, deviceRotation, rotationDegrees, handlesCropAndRotation, torchState, textureId, cameraInfoList ?: 0, cameraFacing)
        streamConfig.logic(resolutionReply)
    }

}
