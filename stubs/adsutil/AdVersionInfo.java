// Stand-in for the ads SDK's version info (the ads SDK is not on Maven Central).
package adsutil;

public class AdVersionInfo {
    public final String version;

    public AdVersionInfo(String version) {
        this.version = version;
    }
}
