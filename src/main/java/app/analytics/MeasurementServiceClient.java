/*
 * Configures a binding to the measurement service. The base class b_2 receives the interface
 * descriptor from x(), the bind action from y() and a fixed value from i(). It turns each bound
 * binder into a MeasurementServiceApi through r().
 */
package app.analytics;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import R7.f_2;
import V7.b_2;
import V7.h0_2;

public final class MeasurementServiceClient extends b_2
{
    @Override
    public final int i() {
        return 12451000;
    }

    @Override
    public final IInterface r(final IBinder binder) {
        // A null binder yields null. An implementation in the same process is returned directly;
        // otherwise calls go through a MeasurementServiceProxy over the binder.
        MeasurementServiceApi measurementServiceApi;
        if (binder == null) {
            measurementServiceApi = null;
        }
        else {
            // The descriptor queried here is the same one x() returns.
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            if (queryLocalInterface instanceof MeasurementServiceApi) {
                measurementServiceApi = (MeasurementServiceApi) queryLocalInterface;
            }
            else {
                measurementServiceApi = new MeasurementServiceProxy(binder);
            }
        }
        return measurementServiceApi;
    }

    @Override
    public final String x() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String y() {
        return "com.google.android.gms.measurement.START";
    }

    public MeasurementServiceClient(final Context context, final Looper looper, final h0_2 settings, final f_2 availability, final int id, final b_2.a_2 connectionCallbacks, final b_2.b_3 failureListener, final String name) {
        super(context, looper, settings, availability, id, connectionCallbacks, failureListener, name);
    }
}
