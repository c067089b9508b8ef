package net.ixvolia.fc1sd;

/**
 * Attributes use type byte 0x01: mainCircleColor = 2130771968 = 0x7F010000 is entry 0, and
 * buttonColor is entry 2 despite sorting first.
 */
public final class R$attr {
    public static final int buttonColor = 2130771970;
    public static final int mainCircleColor = 2130771968;
    public static final int secondaryCircleColor = 2130771969;
    public static final int textColor = 2130771971;
}
