package cameraimpl;

/** A camera mode switch. */
public class ModeFlag {
    public boolean enabled;
}
