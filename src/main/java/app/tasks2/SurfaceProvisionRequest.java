package app.tasks2;

/** A request to provide a surface again; its hash names the pending operation. */
public class SurfaceProvisionRequest {
}
