package app.storage;

/**
 * Interface for opening databases.
 */
public interface DatabaseOpener {
	/**
	 * Opens the database described by the given preference value.
	 */
	@SuppressWarnings("javadoc")
	public Database openDatabase(PrefValue databaseInfo);
}
