package net.ixvolia.fc1sd;

/**
 * Strings use type byte 0x08, with entries 0 to 85, from speed_control_fast = 0x7F080000 to
 * help_statistic_desc = 0x7F080055. They are not in field order: app_name is entry 2. A lookup
 * with an id that the resource table does not contain throws Resources.NotFoundException.
 */
public final class R$string {
    public static final int app_name = 2131230722;
    public static final int battle_dialog_exp = 2131230737;
    public static final int battle_dialog_money = 2131230738;
    public static final int cht_attr_agi = 2131230743;
    public static final int cht_attr_exp = 2131230745;
    public static final int cht_attr_int = 2131230744;
    public static final int cht_attr_next = 2131230746;
    public static final int cht_attr_str = 2131230741;
    public static final int cht_attr_vit = 2131230742;
    public static final int dialog_load_game_confirm = 2131230728;
    public static final int dialog_load_game_message = 2131230727;
    public static final int exit_dialog_cancel = 2131230725;
    public static final int exit_dialog_confirm = 2131230724;
    public static final int exit_dialog_msg = 2131230723;
    /**
     * help_btl_title is 0x7F080030. help_btl_atk through help_btl_desc_pre follow it at 0x31 to
     * 0x3E, in the order shown by their values rather than by their names.
     */
    public static final int help_btl_atk = 2131230769;
    public static final int help_btl_auto = 2131230779;
    public static final int help_btl_counter = 2131230776;
    public static final int help_btl_def = 2131230770;
    public static final int help_btl_desc = 2131230781;
    public static final int help_btl_desc_pre = 2131230782;
    public static final int help_btl_escape = 2131230780;
    public static final int help_btl_guard = 2131230775;
    public static final int help_btl_gun = 2131230774;
    public static final int help_btl_item = 2131230771;
    public static final int help_btl_magic = 2131230772;
    public static final int help_btl_recov = 2131230773;
    public static final int help_btl_slash = 2131230777;
    public static final int help_btl_start = 2131230778;
    public static final int help_btl_title = 2131230768;
    public static final int help_control_act = 2131230750;
    public static final int help_control_change = 2131230754;
    public static final int help_control_desc = 2131230755;
    public static final int help_control_into = 2131230753;
    public static final int help_control_menu = 2131230752;
    public static final int help_control_nav = 2131230749;
    public static final int help_control_save = 2131230751;
    public static final int help_control_title = 2131230748;
    public static final int help_equip_menu_desc = 2131230803;
    public static final int help_equip_menu_title = 2131230802;
    public static final int help_equip_title = 2131230784;
    public static final int help_item_acce = 2131230788;
    public static final int help_item_armor = 2131230787;
    public static final int help_item_consume = 2131230785;
    public static final int help_item_decs = 2131230790;
    public static final int help_item_key = 2131230786;
    public static final int help_item_title = 2131230783;
    public static final int help_item_weapon = 2131230789;
    public static final int help_menu_desc = 2131230765;
    public static final int help_menu_equip = 2131230758;
    public static final int help_menu_item = 2131230759;
    public static final int help_menu_magic = 2131230762;
    public static final int help_menu_money = 2131230763;
    public static final int help_menu_return = 2131230760;
    public static final int help_menu_setting = 2131230761;
    public static final int help_menu_state = 2131230757;
    public static final int help_menu_time = 2131230764;
    public static final int help_menu_title = 2131230756;
    public static final int help_spells_atk = 2131230799;
    public static final int help_spells_atk_desc01 = 2131230800;
    public static final int help_spells_atk_desc02 = 2131230801;
    public static final int help_spells_desc = 2131230795;
    public static final int help_spells_heal = 2131230796;
    public static final int help_spells_heal_desc = 2131230797;
    public static final int help_spells_heal_hint = 2131230798;
    public static final int help_spells_title = 2131230794;
    public static final int help_state_detail = 2131230767;
    public static final int help_state_title = 2131230766;
    public static final int help_statistic_desc = 2131230805;
    public static final int help_statistic_title = 2131230804;
    public static final int help_use_item_desc01 = 2131230792;
    public static final int help_use_item_desc02 = 2131230793;
    public static final int help_use_item_title = 2131230791;
    public static final int history_battle_time = 2131230731;
    public static final int history_dead_time = 2131230733;
    public static final int history_dist_fly = 2131230734;
    public static final int history_dist_walk = 2131230735;
    public static final int history_escape_time = 2131230732;
    public static final int history_game_time = 2131230729;
    public static final int history_max_dmg = 2131230736;
    public static final int history_save_time = 2131230730;
    /**
     * This value lives in the string table, so it is read with getString, and any number in it has
     * to be parsed by the caller.
     */
    public static final int joystick_x_offset = 2131230747;
    public static final int over_beta_msg = 2131230726;
    public static final int remove_equip = 2131230739;
    public static final int save_game_hint = 2131230740;
    public static final int speed_control_fast = 2131230720;
    public static final int speed_control_normal = 2131230721;
}
