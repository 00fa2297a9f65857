/*
 * Runs one of eight deferred actions that each need two values, chosen by the type code and cast
 * per case from first and second. Cases 0, 1, 3 and 6 and the default pass one value on to a
 * reporter, listener or responder. Case 2 drops a surface subscription and releases the shared
 * source once none remain, and case 4 builds a GL-backed Surface for an output request. Codes
 * above 6 fall to the ApiSetup reply case.
 */
package tasks;

import imaging.OutputSurfaceRequest;

import camerax.pigeon.ChannelDispatcher;

import media.Utils;

import video.Wrapper;
import video.Event;

import surfaces.Subscription;
import surfaces.Registry;

import listeners.FrameListener;

import processing.Processor;
import processing.GlConfig;
import processing.Source;
import processing.SurfaceListener;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import executors.SequentialExecutor;

import gl.GlUtil;

import preview.Renderer;

import prompts.Responder;

import replies.ApiSetup;

import credentials.ErrorReporter;

import errors.FrameworkError;

public final class MultiArgRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public MultiArgRunnable(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I((ErrorReporter) this.first, (Exception) this.second);
                return;
            case 1:
                Wrapper wrapper = (Wrapper) this.first;
                wrapper.getClass();
                int version = Utils.version;
                // The event is sent with code 25 through the listeners of the wrapper's outer
                // instance.
                wrapper.inner.this$0.listeners.sendEvent(25, new ChannelDispatcher((Event) this.second, 3));
                return;
            case 2:
                Registry registry = (Registry) this.first;
                Subscription subscription = (Subscription) this.second;
                // Removal and cleanup happen together under the registry lock. Example: with two
                // subscriptions, the first removal keeps the source; the second empties the list,
                // releases the source and clears both source and session.
                synchronized (registry.lock) {
                    registry.subscriptions.remove(subscription);
                    if (registry.subscriptions.isEmpty()) {
                        registry.source.getClass();
                        registry.source.release(null);
                        registry.source = null;
                        registry.session = null;
                    }
                }
                return;
            case 3:
                ((ErrorReporter) this.first).report((FrameworkError) this.second);
                return;
            case 4:
                Processor processor = (Processor) this.first;
                // frameCount rises by one for each surface request set up here.
                processor.frameCount++;
                GlConfig glConfig = processor.config;
                GlUtil.setTextureParams(glConfig.display, true);
                GlUtil.checkGlError(glConfig.context);
                // The texture wraps the processor's GL texture name, and its buffers are sized to
                // the request's width and height.
                SurfaceTexture surfaceTexture = new SurfaceTexture(glConfig.textureName);
                OutputSurfaceRequest surfaceRequest = (OutputSurfaceRequest) this.second;
                Size size = surfaceRequest.size;
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(surfaceTexture);
                FrameListener frameListener = new FrameListener(processor, surfaceRequest);
                SequentialExecutor executor = processor.executor;
                // The frame listener is registered on the request before the surface is provided,
                // and both use the processor's sequential executor. Frame-available callbacks then
                // go to the processor on its frameHandler.
                surfaceRequest.addListener(executor, frameListener);
                SurfaceListener surfaceListener = new SurfaceListener(processor, surfaceRequest, surfaceTexture, surface);
                surfaceRequest.provideSurface(surface, executor, surfaceListener);
                surfaceTexture.setOnFrameAvailableListener(processor, processor.frameHandler);
                return;
            case 5:
                Renderer renderer = (Renderer) this.first;
                // Refreshes only when the listener is the renderer's current surface, so a
                // callback from a replaced surface is ignored.
                if (((Source.Listener) this.second) == renderer.currentSurface) {
                    renderer.refreshSurface();
                    return;
                }
                return;
            case 6:
                ((Responder) this.second).respond(((io.flutter.plugins.localauth.c_2) this.first).H);
                return;
            default:
                ApiSetup apiSetup = (ApiSetup) this.first;
                // Replies only while status is 0; any other status drops the value.
                if (apiSetup.status == 0) {
                    apiSetup.reply(this.second);
                    return;
                }
                return;
        }
    }
}
