package render;

/** GL context, draw surface and texture ids of a renderer. */
public class RendererConfig {
    public Object context;
    public Object drawSurface;
    public int primaryTextureId;
    public int secondaryTextureId;
}
