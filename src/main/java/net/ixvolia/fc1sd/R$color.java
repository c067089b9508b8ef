package net.ixvolia.fc1sd;

/**
 * Colors use type byte 0x06, with entries 0 to 7. black is entry 0, yellow entry 4 and white entry
 * 5, so value order does not follow field order.
 */
public final class R$color {
    public static final int black = 2131099648;
    public static final int blue = 2131099649;
    public static final int fc_blue = 2131099654;
    public static final int fc_red = 2131099655;
    public static final int green = 2131099650;
    public static final int red = 2131099651;
    public static final int white = 2131099653;
    public static final int yellow = 2131099652;
}
