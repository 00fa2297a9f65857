package U5;

/** Credential provider callback that answers through the reply. */
public final class f_2 implements y2.r_2.Callback {
    public final jh.g_2 reply;

    public f_2(jh.g_2 reply) {
        this.reply = reply;
    }

    @Override
    public void onResult(Object response) {
        reply.a(response);
    }

    @Override
    public void a(z2.p_2 error) {
        reply.b(error);
    }
}
