package callback;

/**
 * A drawer action handed to MultiHolder (kind 2) in its secondary slot; openNetworkAction runs it.
 */
public interface ActionCallback {
}
