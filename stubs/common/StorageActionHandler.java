// Stand-in for the consent (UMP) SDK's handler of storage actions sent by its consent form (the UMP
// SDK is not on Maven Central).
package common;

import org.json.JSONObject;

public interface StorageActionHandler {
    /** Runs the action with its arguments; false when the action is not a storage action. */
    boolean handleStorageAction(String action, JSONObject args);
}
