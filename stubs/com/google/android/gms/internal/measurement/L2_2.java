// Stand-in for the client upload eligibility enum; f maps a stored number to its constant.
package com.google.android.gms.internal.measurement;

public enum L2_2 {
  CLIENT_UPLOAD_ELIGIBILITY_UNKNOWN,
  CLIENT_UPLOAD_ELIGIBLE,
  CLIENT_UPLOAD_INELIGIBLE;

  public static L2_2 f(int number) {
    return number > 0 && number < values().length ? values()[number] : CLIENT_UPLOAD_ELIGIBILITY_UNKNOWN;
  }
}
