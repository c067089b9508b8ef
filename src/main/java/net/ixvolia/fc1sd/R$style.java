package net.ixvolia.fc1sd;

/**
 * Styles use type byte 0x07, with entries 0 to 21, from message = 0x7F070000 to AppTheme =
 * 0x7F070015. Value order does not follow field order.
 */
public final class R$style {
    public static final int AppTheme = 2131165205;
    public static final int attr_text = 2131165194;
    public static final int attribute_msg = 2131165200;
    public static final int battle_message = 2131165185;
    public static final int battle_monster_hp = 2131165191;
    public static final int cht_name = 2131165187;
    public static final int equip_font = 2131165196;
    public static final int help_content = 2131165203;
    public static final int help_hint = 2131165204;
    public static final int help_sub_title = 2131165202;
    public static final int help_title = 2131165201;
    public static final int hint_msg = 2131165186;
    public static final int item_discription = 2131165199;
    public static final int item_numbers = 2131165198;
    public static final int menu_cht_name = 2131165193;
    public static final int menu_site_cht_hp = 2131165192;
    public static final int message = 2131165184;
    public static final int money = 2131165197;
    public static final int monster_name = 2131165188;
    public static final int remove_attr_text = 2131165195;
    public static final int statue_lv = 2131165190;
    public static final int statue_xl_degress = 2131165189;
}
