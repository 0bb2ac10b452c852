package params;

import android.os.Bundle;

import java.util.HashMap;

/**
 * The arguments of a cheat list: "version" is the controller type (0 PlayStation, 1 Xbox, 2 PC).
 */
public final class ControllerTypeReader {
    public final HashMap<String, Object> arguments;

    public ControllerTypeReader(HashMap<String, Object> arguments) {
        this.arguments = arguments;
    }

    public static ControllerTypeReader from(Bundle bundle) {
        HashMap<String, Object> arguments = new HashMap<>();
        if (bundle.containsKey("version")) {
            arguments.put("version", bundle.getInt("version"));
        }
        return new ControllerTypeReader(arguments);
    }

    public int getControllerType() {
        return (int) arguments.get("version");
    }
}
