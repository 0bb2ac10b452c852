package events;

/**
 * What a ValueStore is handed to report changes to.
 */
public interface ChangeListener {
}
