package actions;

/**
 * Told when a share or a link cannot be opened; the code says which action failed.
 */
public interface ShareFailureListener {
    void onFailure(int code);
}
