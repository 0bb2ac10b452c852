package app.storage;

import java.io.Closeable;

/**
 * A closeable database.
 */
public interface Database extends Closeable {
	/**
	 * Returns the backing helper.
	 * @return the helper
	 */
	@SuppressWarnings("javadoc")
	public DatabaseHelper getHelper();
	/**
	 * Returns the name of the database.
	 * @return the name
	 */
	@SuppressWarnings("javadoc")
	public String getDatabaseName();
	/**
	 * Sets the write-ahead logging.
	 * @param value {@code true} to enable
	 */
	@SuppressWarnings("javadoc")
	public void setWriteAheadLoggingEnabled(boolean value);
}
