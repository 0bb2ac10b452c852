package albelia.navigation.manager;

/**
 * Empty marker interface with no members to implement.
 */
public interface Navigable {
}
