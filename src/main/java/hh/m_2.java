package hh;

/** Future callback, see FutureCallback. */
public class m_2 extends FutureCallback {
    public m_2(Object callback) {
        super(callback);
    }
}
