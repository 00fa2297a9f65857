package M8;

import Q7.q_2;

/** Connection work; kind 1 sends the messages queued on the client. */
public final class b_2 implements Runnable {
  public final q_2 client;
  public final int kind;

  public b_2(q_2 client, int kind) {
    this.client = client;
    this.kind = kind;
  }

  @Override
  public void run() {
    if (kind == 1) {
      client.b();
    }
  }
}
