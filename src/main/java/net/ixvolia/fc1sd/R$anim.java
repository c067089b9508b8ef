package net.ixvolia.fc1sd;

/**
 * Animations use type byte 0x04, with entries 0 to 14 in alphabetical name order.
 * battle_init_feather = 2130968576 = 0x7F040000 is entry 0, and a new name that sorts earlier
 * shifts all later values.
 */
public final class R$anim {
    public static final int battle_init_feather = 2130968576;
    public static final int battle_init_fight = 2130968577;
    public static final int fade_in = 2130968578;
    public static final int fade_out = 2130968579;
    public static final int feather_rotate = 2130968580;
    public static final int gear_rotate = 2130968581;
    public static final int jump = 2130968582;
    public static final int translate_x_right_to_left = 2130968583;
    public static final int translate_y_bottom_to_top = 2130968584;
    public static final int translate_y_bottom_to_top_back = 2130968585;
    public static final int translate_y_top_to_bottom = 2130968586;
    public static final int translate_y_top_to_bottom_back = 2130968587;
    public static final int wing_wave = 2130968588;
    public static final int zoom_in = 2130968589;
    public static final int zoom_out = 2130968590;
}
