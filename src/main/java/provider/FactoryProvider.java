package provider;

/** The factory provider held by MultiHolder kind 27 (type only). */
public final class FactoryProvider {
}
