package model;

/** A service entry held by MultiHolder kind 27 (type only). */
public final class ServiceItem {
}
