package buttons;

/**
 * PlayStation buttons, the default pad of the cheat lists.
 */
public enum PlayStationButtons implements PadButton {
    X, CIRCLE, TRIANGLE, SQUARE, L1, L2, R1, R2
}
