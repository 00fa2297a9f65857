package hh;

/** Camera control API: registrar gives the context. */
public class CameraControlRef {
    public final N1_2 registrar;

    public CameraControlRef(N1_2 registrar) {
        this.registrar = registrar;
    }
}
