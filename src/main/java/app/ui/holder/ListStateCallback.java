package app.ui.holder;

/**
 * Switches a list screen between its list and its empty-state view.
 */
public interface ListStateCallback {
    void showCheatsList(boolean visible);
}
