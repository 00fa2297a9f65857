package analytics;

import java.io.IOException;
import java.util.Map;

/** Told when a network request fails. */
public interface RequestCallback {
  void onRequestFailed(String appId, int status, IOException error, byte[] body, Map headers);
}
