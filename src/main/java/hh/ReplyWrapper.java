package hh;

/** Callback that answers a channel reply: a failure gives the error list, a value gives [value]. */
public class ReplyWrapper implements Ih.l_2 {
    public final Object D;
    public final int kind;

    public ReplyWrapper(Object reply, int kind) {
        this.D = reply;
        this.kind = kind;
    }

    @Override
    public Object c(Object result) {
        Object raw = results.Wrappers.unbox(result);
        Throwable error = vh.p_2.a(raw);
        ((ch.a_2) D).f(error != null ? x3.b_2.I(error) : J8.F_2.p(raw instanceof kotlin.Unit ? null : raw));
        return kotlin.Unit.INSTANCE;
    }

    /** Success reply. */
    public void a(Object result) {
        c(result);
    }

    /** Error reply. */
    public void b(Throwable error) {
        c(vh.q_2.a(error));
    }
}
