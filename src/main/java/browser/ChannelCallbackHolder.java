package browser;

import android.os.Bundle;

/** Keeps the callback told when a custom tabs message channel is ready. */
public final class ChannelCallbackHolder {
  public final Callback callback;

  public ChannelCallbackHolder(Callback callback) {
    this.callback = callback;
  }

  public interface Callback {
    void onMessageChannelReady(Bundle extras);
  }
}
