/*
 * The constructor fixes one of three kinds along with the target and payload that kind acts on.
 * Kind 0 deletes all stored analytics rows for one app id and, when the consent settings are
 * enabled, reinitializes the manager with them. Kind 1 completes a service connection on a
 * ServiceConnectionListener and shuts down its connector's executor. Kind 2 hands a service binder
 * to a q_2 client. run casts target and payload back to the types the matching constructor
 * accepted.
 */
package app.analytics;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.O5_2;
import com.google.android.gms.internal.measurement.P5_2;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import Q7.q_2;
import common.Checks;

public final class ServiceTask implements Runnable {
    public final Object target;
    public final Object payload;
    public final int kind;

    /**
     * Kind 2 is handled by the default branch of run, which accepts a null target.
     */
    public ServiceTask(q_2 payload, IBinder target) {
        this.kind = 2;
        this.payload = payload;
        this.target = target;
    }

    public ServiceTask(TaskRunner taskRunner, ConsentSettings consentSettings) {
        this.kind = 0;
        this.payload = consentSettings;
        Objects.requireNonNull(taskRunner);
        this.target = taskRunner;
    }

    public ServiceTask(ServiceConnectionListener serviceConnectionListener, MeasurementServiceApi measurementServiceApi) {
        this.kind = 1;
        this.payload = measurementServiceApi;
        Objects.requireNonNull(serviceConnectionListener);
        this.target = serviceConnectionListener;
    }

    @Override
    public final void run() {
        Object object = this.target;
        Object parcelable = this.payload;
        switch (this.kind) {
            case 0:
                // ensureStarted runs first. Then pending entries, when present, are copied into a
                // new activeEntries list, so later changes to pendingEntries do not alter it.
                final TaskRunner taskRunner = (TaskRunner) object;
                taskRunner.manager.ensureStarted();
                final AppMeasurementManager manager = taskRunner.manager;
                if (manager.pendingEntries != null) {
                    manager.activeEntries = new ArrayList<>();
                    manager.activeEntries.addAll(manager.pendingEntries);
                }
                final ConsentSettings consentSettings = (ConsentSettings)parcelable;
                final MeasurementDatabaseService databaseService = manager.databaseService;
                AppMeasurementManager.requireInitialized(databaseService);
                // The array is created as String[] although the variable is typed Object[], so
                // each cast to String[] below succeeds; it binds the app id to every app_id=?
                // clause.
                Object serviceArgs[] = new String[1];
                serviceArgs[0] = consentSettings.appId;
                final String clientAppId = consentSettings.appId;
                // The app id is checked for null and emptiness, and the worker-thread and
                // initialization checks run, before any database access.
                Checks.checkNotNull(clientAppId);
                Checks.checkNotEmpty(clientAppId);
                final AppServices appServices = databaseService.appServices;
                databaseService.checkOnWorkerThread();
                databaseService.checkInitialized();
                try {
                    SQLiteDatabase database = databaseService.getDatabase();
                    // Deletes the app's rows from thirteen tables and sums the affected-row
                    // counts. A SQLiteException from any delete skips the remaining deletes and
                    // the count log, and is logged with the app id instead.
                    int deleteCount =
                            database.delete(
                                    "apps",
                                    "app_id=?",
                                    (String[]) serviceArgs)
                                    + database.delete(
                                    "events",
                                    "app_id=?",
                                    (String[]) serviceArgs)
                                    + database.delete(
                                    "events_snapshot",
                                    "app_id=?",
                                    (String[]) serviceArgs)
                                    + database.delete(
                                    "user_attributes",
                                    "app_id=?",
                                    (String[]) serviceArgs)
                                    + database.delete(
                                    "conditional_properties",
                                    "app_id=?",
                                    (String[]) serviceArgs)
                                    + database.delete(
                                    "raw_events",
                                    "app_id=?",
                                    (String[]) serviceArgs)
                                    + database.delete(
                                    "raw_events_metadata",
                                    "app_id=?",
                                    (String[]) serviceArgs)
                                    + database.delete(
                                    "queue",
                                    "app_id=?",
                                    (String[]) serviceArgs)
                                    + database.delete(
                                    "audience_filter_values",
                                    "app_id=?",
                                    (String[]) serviceArgs)
                                    + database.delete(
                                    "main_event_params",
                                    "app_id=?",
                                    (String[]) serviceArgs)
                                    + database.delete(
                                    "default_event_params",
                                    "app_id=?",
                                    (String[]) serviceArgs)
                                    + database.delete(
                                    "trigger_uris",
                                    "app_id=?",
                                    (String[]) serviceArgs)
                                    + database.delete(
                                    "upload_queue",
                                    "app_id=?",
                                    (String[]) serviceArgs);
                    final P5_2 instance = (P5_2) O5_2.D.C.C;
                    // The no_data_mode_events table is cleared only when the NO_DATA_MODE_EVENTS
                    // flag is on.
                    if (appServices.config.getBoolean(
                            null, Flags.NO_DATA_MODE_EVENTS
                    )) {
                        deleteCount += database.delete(
                                "no_data_mode_events",
                                "app_id=?",
                                (String[]) serviceArgs);
                    }
                    // Logs only when at least one row was removed; for example, 3 event rows and 1
                    // app row give 4.
                    if (deleteCount > 0) {
                        final Logger logger = appServices.logger;
                        AppServices.requireActive(logger);
                        logger.info.logArgs(clientAppId, deleteCount, "Reset analytics data. app, records");
                    }
                }
                catch (final SQLiteException ex) {
                    final Logger logger = appServices.logger;
                    AppServices.requireActive(logger);
                    logger.error.logArgs(Logger.toLogValue(clientAppId), ex, "Error resetting analytics data. appId, error");
                }
                // Reinitialization depends only on enabled, so it also runs after a failed reset.
                if (consentSettings.enabled) {
                    manager.reinitialize(consentSettings);
                    return;
                }
                break;
            case 1:
                final ServiceConnectionListener listener = (ServiceConnectionListener)object;
                // Under the listener's lock, connecting is cleared, and a new service is installed
                // only when the connector is not already connected; a service arriving while
                // connected is ignored.
                synchronized (listener) {
                    listener.connecting = false;
                    final ServiceConnector connector = listener.connector;
                    if (!connector.isConnected()) {
                        final Logger logger = connector.appServices.logger;
                        AppServices.requireActive(logger);
                        logger.verbose.log("Connected to remote service");
                        MeasurementServiceApi service = (MeasurementServiceApi)parcelable;
                        // The service is set on the worker thread before onServiceUsed and
                        // processQueue, so queued calls run against the new service.
                        connector.checkOnWorkerThread();
                        connector.service = service;
                        connector.onServiceUsed();
                        connector.processQueue();
                    }
                }
                // Outside the lock, the connector's executor, if any, is stopped with shutdownNow
                // and cleared, whether or not a service was installed.
                final ServiceConnector connector = listener.connector;
                final ExecutorService executor = connector.executor;
                if (executor != null) {
                    executor.shutdownNow();
                    connector.executor = null;
                    return;
                }
                break;
            default:
                q_2 client = (q_2)parcelable;
                IBinder binder = (IBinder)object;
                synchronized (client) {
                    // A null binder reports a failure message through a(). Otherwise the binder is
                    // wrapped in r_2, and a RemoteException from that reports its message and
                    // returns with C unchanged.
                    if (binder == null) {
                        client.a("Null service connection");
                    }
                    else {
                        try {
                            client.E = new Q7.r_2(binder);
                        }
                        catch (final RemoteException ex) {
                            client.a(ex.getMessage());
                            return;
                        }
                        // C is set to 2 and an M8.b_2 task for the client is submitted to H.b only
                        // after a successful wrap.
                        client.C = 2;
                        client.H.b.execute(new M8.b_2(client, 1));
                    }
                }
                break;
        }
    }
}
