package app.analytics;

/** The kinds of consent, in the order of the stored consent strings. */
public enum ConsentType {
  AD_STORAGE,
  ANALYTICS_STORAGE,
  AD_USER_DATA,
  AD_PERSONALIZATION
}
