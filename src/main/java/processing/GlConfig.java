package processing;

/** The GL display, context and input texture of a processor. */
public class GlConfig {
    public final Object display;
    public final Object context;
    public final int textureName;

    public GlConfig(Object display, Object context, int textureName) {
        this.display = display;
        this.context = context;
        this.textureName = textureName;
    }
}
