// Stand-in for the ads SDK's banner size (the ads SDK is not on Maven Central), in dp.
package adsdk;

public final class AdSize {
    public static final AdSize STANDARD = new AdSize(320, 50);
    /** No fixed size, for when the screen height is unknown. */
    public static final AdSize FALLBACK = new AdSize(0, 0);

    public final int width;
    public final int height;
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
