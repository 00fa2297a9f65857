/*
 * Adapts one pair of untyped fields to four callback interfaces; each method casts first and
 * second to the types it needs, so which method may be called depends on what the instance was
 * built with. onComplete forwards a finished task and its callback to a TaskBridge. apply starts a
 * picture capture through the controller's current pipeline. onFacesDetected turns detected faces
 * into nested maps and sends the list to an event sink. onFailure classifies a one-tap sign-in
 * failure and reports it on the session's executor.
 */
package app.signin;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import internal.Intrinsics;

import camera.TaskCallback;

import cameracore.CaptureSettings;

import capture.CapturePipeline;
import capture.CaptureRequestResolver;

import imaging.CaptureState;
import imaging.ImageCaptureController;

import android.graphics.Rect;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;

import plugin.TaskBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import api.ApiFailure;

import channels.EventSink;


import controllers.CredentialController;

import errors.FrameworkError;

import facedetection.FaceConverter;

import futures.AsyncTransform;
import futures.FutureUtils;
import futures.ImmediateResults;

import listeners.CompletionListener;
import listeners.SuccessListener;
import listeners.TaskHandler;

import vision.DetectedFace;

public final class CallbackAdapter implements CompletionListener, TaskHandler, AsyncTransform, SuccessListener {
    /**
     * Each method reads these two fields as different types. first is a TaskBridge,
     * ImageCaptureController, FaceConverter or SignInSession. second is the matching TaskCallback,
     * ArrayList of CaptureSettings, EventSink or CancellationSignal. A mismatched pair throws
     * ClassCastException when the method runs.
     */
    public final Object first;
    public final Object second;

    public CallbackAdapter(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onComplete(Task task) {
        ((TaskBridge) this.first).complete(task, (TaskCallback) this.second);
    }

    @Override
    public ListenableFuture apply(Object value) {
        ImageCaptureController controller = (ImageCaptureController) this.first;
        ArrayList settingsList = (ArrayList) this.second;
        // Only the first CaptureSettings in the list is read, so an empty list throws
        // IndexOutOfBoundsException. retrieve is given 100 as the fallback for quality and 0 as
        // the fallback for rotation.
        int jpegQuality = ((CaptureSettings) settingsList.get(0)).options.retrieve(CaptureSettings.OPTION_QUALITY, 100).intValue();
        int rotation = ((CaptureSettings) settingsList.get(0)).options.retrieve(CaptureSettings.OPTION_ROTATION, 0).intValue();
        // The pipeline is read from the controller's holder each time apply runs. When it is null,
        // the method returns an already failed future instead of throwing, so callers see the
        // error through the future chain.
        CapturePipeline pipeline = ((CaptureState) controller.holder.value).pipeline;
        return pipeline != null ? FutureUtils.wrap(CallbackToFutureAdapter.getFuture(new CaptureRequestResolver(pipeline.processor, jpegQuality, rotation))) : new ImmediateResults.Failed(new Exception("Failed to take picture: pipeline is not ready."));
    }

    @Override
    public void onFacesDetected(Object value) {
        FaceConverter converter = (FaceConverter) this.first;
        EventSink eventSink = (EventSink) this.second;
        converter.getClass();
        List list = (List) value;
        // The output list is presized to the input count, and each face becomes one map in input
        // order.
        ArrayList faces = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            DetectedFace face = (DetectedFace) it.next();
            HashMap map = new HashMap();
            HashMap rectMap = new HashMap();
            Rect rect = face.boundingBox;
            // The rect edges are copied as four separate Integer entries into a nested map stored
            // under the key rect.
            rectMap.put("left", Integer.valueOf(rect.left));
            rectMap.put("top", Integer.valueOf(rect.top));
            rectMap.put("right", Integer.valueOf(rect.right));
            rectMap.put("bottom", Integer.valueOf(rect.bottom));
            map.put("rect", rectMap);
            map.put("headEulerAngleX", Float.valueOf(face.headEulerAngleX));
            map.put("headEulerAngleY", Float.valueOf(face.headEulerAngleY));
            map.put("headEulerAngleZ", Float.valueOf(face.headEulerAngleZ));
            // Probabilities outside [0, 1] mean the value was not computed.
            float smiling = face.smilingProbability;
            // Example: a smiling value of -1.0 fails the range check, becomes null and the key is
            // left out, while 0.8 is kept. The two eye probabilities below follow the same rule.
            Float smilingProbability = ((smiling < 0.0f || smiling > 1.0f) ? 0 : 1) != 0 ? Float.valueOf(smiling) : null;
            if (smilingProbability != null) {
                map.put("smilingProbability", smilingProbability);
            }
            float leftEye = face.leftEyeOpenProbability;
            Float leftEyeOpenProbability = ((leftEye < 0.0f || leftEye > 1.0f) ? 0 : 1) != 0 ? Float.valueOf(leftEye) : null;
            if (leftEyeOpenProbability != null) {
                map.put("leftEyeOpenProbability", leftEyeOpenProbability);
            }
            float rightEye = face.rightEyeOpenProbability;
            Float rightEyeOpenProbability = ((rightEye < 0.0f || rightEye > 1.0f) ? 0 : 1) != 0 ? Float.valueOf(rightEye) : null;
            if (rightEyeOpenProbability != null) {
                map.put("rightEyeOpenProbability", rightEyeOpenProbability);
            }
            // A trackingId of -1 is treated as absent and its key is omitted; any other value,
            // including 0, is stored.
            int trackingIdValue = face.trackingId;
            Integer trackingId = trackingIdValue != -1 ? Integer.valueOf(trackingIdValue) : null;
            if (trackingId != null) {
                map.put("trackingId", trackingId.intValue() != -1 ? Integer.valueOf(face.trackingId) : null);
            }
            // Each landmark and contour is looked up by a numeric type passed to FaceConverter.
            // Whatever it returns is stored under its name, with no presence check here.
            HashMap landmarks = new HashMap();
            landmarks.put("bottomMouth", FaceConverter.landmark(face, 0));
            landmarks.put("rightMouth", FaceConverter.landmark(face, 11));
            landmarks.put("leftMouth", FaceConverter.landmark(face, 5));
            landmarks.put("rightEye", FaceConverter.landmark(face, 10));
            landmarks.put("leftEye", FaceConverter.landmark(face, 4));
            landmarks.put("rightEar", FaceConverter.landmark(face, 9));
            landmarks.put("leftEar", FaceConverter.landmark(face, 3));
            landmarks.put("rightCheek", FaceConverter.landmark(face, 7));
            landmarks.put("leftCheek", FaceConverter.landmark(face, 1));
            landmarks.put("noseBase", FaceConverter.landmark(face, 6));
            map.put("landmarks", landmarks);
            HashMap contours = new HashMap();
            contours.put("face", FaceConverter.contour(face, 1));
            contours.put("leftEyebrowTop", FaceConverter.contour(face, 2));
            contours.put("leftEyebrowBottom", FaceConverter.contour(face, 3));
            contours.put("rightEyebrowTop", FaceConverter.contour(face, 4));
            contours.put("rightEyebrowBottom", FaceConverter.contour(face, 5));
            contours.put("leftEye", FaceConverter.contour(face, 6));
            contours.put("rightEye", FaceConverter.contour(face, 7));
            contours.put("upperLipTop", FaceConverter.contour(face, 8));
            contours.put("upperLipBottom", FaceConverter.contour(face, 9));
            contours.put("lowerLipTop", FaceConverter.contour(face, 10));
            contours.put("lowerLipBottom", FaceConverter.contour(face, 11));
            contours.put("noseBridge", FaceConverter.contour(face, 12));
            contours.put("noseBottom", FaceConverter.contour(face, 13));
            contours.put("leftCheek", FaceConverter.contour(face, 14));
            contours.put("rightCheek", FaceConverter.contour(face, 15));
            map.put("contours", contours);
            faces.add(map);
        }
        // The whole list is sent in a single success call after the loop, so an empty input sends
        // an empty list.
        eventSink.success(faces);
    }

    @Override
    public void onFailure(Exception exc) {
        SignInSession signInSession = (SignInSession) this.first;
        String type;
        // Only an ApiFailure whose status code is in INTERRUPTED_CODES becomes GET_INTERRUPTED.
        // Every other exception, including an ApiFailure with any other code, is reported as
        // GET_NO_CREDENTIALS.
        if (exc instanceof ApiFailure) {
            Integer statusCode = ((ApiFailure) exc).status.code;
            if (CredentialController.INTERRUPTED_CODES.contains(statusCode)) {
                type = "GET_INTERRUPTED";
            } else {
                type = "GET_NO_CREDENTIALS";
            }
        } else {
            type = "GET_NO_CREDENTIALS";
        }
        String message = "During begin sign in, failure response from one tap: " + exc.getMessage();
        FrameworkError error = CredentialController.Companion.createError(type, message);
        CredentialProviderPlayServicesImpl.Companion.getClass();
        // The error is posted to the session's executor only when a_2.a returns false for the
        // CancellationSignal held in second. Otherwise the failure is dropped without any report.
        if (!CredentialProviderPlayServicesImpl.a_2.a((CancellationSignal) this.second)) {
            signInSession.executor().execute(new ErrorReportTask(signInSession, error, 0));
        }
    }
}
