// Stand-in for CameraX's video Quality constants.
package androidx.camera.video;

public final class Quality {
    public static final Quality SD = new Quality("SD"), HD = new Quality("HD"), FHD = new Quality("FHD"),
            UHD = new Quality("UHD"), LOWEST = new Quality("LOWEST"), HIGHEST = new Quality("HIGHEST");
    public final String name;

    private Quality(String name) {
        this.name = name;
    }
}
