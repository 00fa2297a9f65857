package hh;

/** Camera control API that runs replies on the registrar's main executor. */
public class CameraExecutorHolder extends CameraControlRef {
    public CameraExecutorHolder(N1_2 registrar) {
        super(registrar);
    }
}
