package app.storage;

import events.ChangeListener;

/**
 * Source of a text value.
 */
public interface ValueStore {
	/**
	 * Returns the value as text.
	 * @return the value
	 */
	@SuppressWarnings("javadoc")
	public String getText();
	/**
	 * Registers the given listener.
	 * @param onChange the listener
	 */
	@SuppressWarnings("javadoc")
	public void register(ChangeListener onChange);
}
