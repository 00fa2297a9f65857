package ac;

/** Audio source states. */
public enum e_2 { RECORD, PAUSE, STOP }
