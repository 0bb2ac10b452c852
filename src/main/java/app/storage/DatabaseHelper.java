package app.storage;

/**
 * The helper behind a Database.
 */
public interface DatabaseHelper {
}
