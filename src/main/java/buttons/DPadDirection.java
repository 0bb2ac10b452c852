package buttons;

/**
 * The four d-pad directions, usable as keys of ButtonIcons.IconsMap.
 */
public enum DPadDirection implements PadButton {
    UP, DOWN, LEFT, RIGHT
}
