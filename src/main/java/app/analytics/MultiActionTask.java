/*
 * A Runnable with three jobs chosen by mode. Mode 0 runs a bounded loop of uploads for the app in
 * the consent settings, optionally flushes pending work, and may trigger a client-side upload.
 * Mode 1 sends the settings to the connected measurement service; when there is no service or the
 * call fails, it logs instead of throwing. Any other mode passes the parcelable, as a Bundle, to
 * the holder's onMessageChannelReady callback. The first constructor fixes mode 0 with a
 * TaskRunner, and the second takes any mode, so the casts in run depend on matching types.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;

import browser.ChannelCallbackHolder;
import common.Checks;

import java.util.Objects;

public final class MultiActionTask implements Runnable {
  public final Parcelable parcelable;
  public final Object second;
  public final int mode;

  public MultiActionTask(TaskRunner task, ConsentSettings consentSettings) {
    this.mode = 0;
    this.parcelable = consentSettings;
    Objects.requireNonNull(task);
    this.second = task;
  }

  public MultiActionTask(Object object, Parcelable parcelable, int mode) {
    this.mode = mode;
    this.parcelable = parcelable;
    this.second = object;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0: {
        final TaskRunner task = (TaskRunner) second;
        task.manager.ensureStarted();
        AppMeasurementManager appMeasurement = task.manager;
        appMeasurement.worker().checkOnWorkerThread();
        // Starting the manager, the worker-thread check and ensureReady all happen before any
        // upload is attempted.
        appMeasurement.ensureReady();
        final ConsentSettings consentSettings = (ConsentSettings) parcelable;
        Checks.checkNotNull(consentSettings);
        String str = consentSettings.appId;
        // The app id must be non-null and non-empty, even though the cutoff branch below does not
        // pass it to uploadNext.
        Checks.checkNotEmpty(str);
        // With UPLOAD_WITH_CUTOFF on, uploadNext gets a null app id and a cutoff of now minus
        // UPLOAD_CUTOFF_MS, at most UPLOAD_LOOP_LIMIT times, stopping at the first false. Example:
        // now 1000000, cutoff 10000 gives 990000; with a limit of 5 and false on the third call,
        // there are three calls.
        if (appMeasurement.config().getBoolean(null, Flags.UPLOAD_WITH_CUTOFF)) {
          appMeasurement.clock().getClass();
          long currentTimeMillis = System.currentTimeMillis();
          int maxBatchSize = appMeasurement.config().getInt(null, Flags.UPLOAD_LOOP_LIMIT);
          appMeasurement.config();
          long longValue = ((Long) Flags.UPLOAD_CUTOFF_MS.get(null)).longValue();
          for (int i = 0; i < maxBatchSize; i++) {
            if (!appMeasurement.uploadNext(null, currentTimeMillis - longValue)) {
              break;
            }
          }
        } else {
          // Otherwise uploads are limited to this app with a cutoff of 0, for up to
          // LEGACY_UPLOAD_LOOP_LIMIT rounds, again stopping at the first false.
          appMeasurement.config();
          long intValue = ((Integer) Flags.LEGACY_UPLOAD_LOOP_LIMIT.get(null)).intValue();
          for (int i = 0; i < intValue; i++) {
            if (!appMeasurement.uploadNext(str, 0L)) {
              break;
            }
          }
        }
        // The flush runs after the upload loop, and only when FLUSH_ON_BACKGROUND is on.
        if (appMeasurement.config().getBoolean(null, Flags.FLUSH_ON_BACKGROUND)) {
          appMeasurement.worker().checkOnWorkerThread();
          appMeasurement.flushPending();
        }

        com.google.android.gms.internal.measurement.L2_2 eligibility = com.google.android.gms.internal.measurement.L2_2.f(consentSettings.clientUploadEligibility);
        ClientUploadHelper uploadHelper = appMeasurement.clientUploader;
        uploadHelper.checkOnWorkerThread();
        // Mode 0 ends here unless the settings' eligibility value maps to CLIENT_UPLOAD_ELIGIBLE
        // and the app id is not blocked.
        if (eligibility != com.google.android.gms.internal.measurement.L2_2.CLIENT_UPLOAD_ELIGIBLE || ClientUploadHelper.isBlocked(str)) {
          break;
        }

        RemoteConfigStore configStore = uploadHelper.manager.configStore;
        AppMeasurementManager.requireInitialized(configStore);
        com.google.android.gms.internal.measurement.J1_2 uploadConfig = configStore.getConfig(str);
        // With no stored config for the app, there is no client-side upload.
        if (uploadConfig == null) {
          break;
        }

        // Logs and triggers a client upload at the current time only when G() is true and H().t()
        // is non-empty.
        if (uploadConfig.G() && !uploadConfig.H().t().isEmpty()) {
          appMeasurement.logger().debug.logWithArg(str, "[sgtm] Going background, trigger client side upload. appId");
          appMeasurement.clock().getClass();
          appMeasurement.triggerClientUpload(str, System.currentTimeMillis());
        }
        break;
      }
      case 1: {
        final ServiceConnector serviceConnector = (ServiceConnector)second;
        MeasurementServiceApi measurementServiceApi = serviceConnector.service;
        AppServices appServices = serviceConnector.appServices;
        // With no connected service, the settings are not sent and only an error is logged.
        if (measurementServiceApi == null) {
          Logger logger = appServices.logger;
          AppServices.requireActive(logger);
          logger.error.log("Failed to send measurementEnabled to service");
        } else {
          try {
            measurementServiceApi.sendMeasurementEnabled((ConsentSettings)parcelable);
            // Marks the service used only after a successful send.
            serviceConnector.onServiceUsed();
          } catch (RemoteException remoteException) {
            Logger logger = appServices.logger;
            AppServices.requireActive(logger);
            logger.error.logWithArg(remoteException, "Failed to send measurementEnabled to the service");
          }
        }
        break;
      }
      default:
        ((ChannelCallbackHolder) second).callback.onMessageChannelReady((Bundle) parcelable);
        break;
    }
  }
  
}
