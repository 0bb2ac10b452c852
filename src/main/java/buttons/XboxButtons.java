package buttons;

/**
 * Xbox pad buttons, keys of ButtonIcons.IconsMap like the other pads' constants.
 */
public enum XboxButtons implements PadButton {
    A, B, X, Y, LB, RB, LT, RT
}
