package sdk;

/**
 * The Android SDK level, or null where android.os.Build is absent (a plain JVM).
 */
public final class SdkInfo {
    public static final Integer sdkInt = read();

    private static Integer read() {
        try {
            return Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
