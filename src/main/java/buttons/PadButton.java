package buttons;

/**
 * A button of a game pad; each pad's buttons are their own constants, so same-named buttons of
 * different pads are different keys.
 */
public interface PadButton {
}
