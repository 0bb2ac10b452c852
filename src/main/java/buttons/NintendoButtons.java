package buttons;

/**
 * Nintendo pad buttons, each a key for its icon in ButtonIcons.IconsMap.
 */
public enum NintendoButtons implements PadButton {
    A, B, X, Y, L, R, ZL, ZR, XGRAY, XBLACK
}
