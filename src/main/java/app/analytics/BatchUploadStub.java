/*
 * Receiving side: a(...) handles transaction code 2 by reading a list of TriggerUriParcel from the
 * parcel and passing it to uploadBatches. Any other code returns false and is left unhandled.
 */
package app.analytics;

import android.os.Parcel;

import java.util.ArrayList;

public abstract class BatchUploadStub extends com.google.android.gms.internal.measurement.I_2 implements BatchUploadInterface
{ 
  public BatchUploadStub(String str)
  {
    super(str);
  }
  
  @Override
  public final boolean a(int i, Parcel parcel, Parcel paramParcel)
  {
    if (i == 2)
    {
      ArrayList createTypedArrayList = parcel.createTypedArrayList(TriggerUriParcel.CREATOR);
      com.google.android.gms.internal.measurement.J_2.d(parcel);
      ((TriggerUriCallback)this).uploadBatches(createTypedArrayList);
      return true;
    }
    return false;
  }
}
