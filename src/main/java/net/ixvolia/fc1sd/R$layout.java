package net.ixvolia.fc1sd;

/**
 * Layouts use type byte 0x03, with entries 0 to 71 in alphabetical name order, from action =
 * 0x7F030000 to title = 0x7F030047. A new layout that sorts earlier renumbers every later one.
 */
public final class R$layout {
    public static final int action = 2130903040;
    public static final int action_battle = 2130903041;
    public static final int attribute = 2130903042;
    public static final int battle_charactor_unit = 2130903043;
    public static final int battle_finish_dialog = 2130903044;
    public static final int battle_init = 2130903045;
    public static final int battle_item_unit = 2130903046;
    public static final int battle_selection_bar = 2130903047;
    public static final int character_message = 2130903048;
    public static final int character_site_status = 2130903049;
    public static final int character_status = 2130903050;
    public static final int choose_button = 2130903051;
    public static final int cht_bernheim_battle_selection = 2130903052;
    public static final int cht_hunt_battle_selection = 2130903053;
    public static final int cht_info = 2130903054;
    public static final int cht_lonard_battle_selection = 2130903055;
    public static final int cht_nia_battle_selection = 2130903056;
    public static final int cht_raynus_battle_selection = 2130903057;
    public static final int cht_status = 2130903058;
    public static final int cht_weapons = 2130903059;
    public static final int cht_weiss_battle_selection = 2130903060;
    public static final int discription_screen_native = 2130903061;
    public static final int discription_screen_web = 2130903062;
    public static final int equip = 2130903063;
    public static final int gameover = 2130903064;
    public static final int group_status = 2130903065;
    /**
     * help_page01 to help_page09 are entries 26 to 34, and help_pages sorts right after them at
     * entry 35. Counting from help_page01 past page09 therefore reaches help_pages, not a tenth
     * page.
     */
    public static final int help_page01 = 2130903066;
    public static final int help_page02 = 2130903067;
    public static final int help_page03 = 2130903068;
    public static final int help_page04 = 2130903069;
    public static final int help_page05 = 2130903070;
    public static final int help_page06 = 2130903071;
    public static final int help_page07 = 2130903072;
    public static final int help_page08 = 2130903073;
    public static final int help_page09 = 2130903074;
    public static final int help_pages = 2130903075;
    public static final int hint = 2130903076;
    public static final int history_screen = 2130903077;
    public static final int item_dialog = 2130903078;
    public static final int item_unit = 2130903079;
    public static final int items = 2130903080;
    public static final int list_item = 2130903081;
    public static final int magic_unit = 2130903082;
    public static final int main_menu = 2130903083;
    public static final int mdip_spacer = 2130903084;
    public static final int menu_hint_label = 2130903085;
    public static final int menu_item = 2130903086;
    public static final int menu_money_label = 2130903087;
    public static final int menu_timer_label = 2130903088;
    public static final int midp_alert = 2130903089;
    public static final int midp_relative = 2130903090;
    public static final int midp_relative_horizontal2 = 2130903091;
    public static final int midpcanvas = 2130903092;
    public static final int midpform2 = 2130903093;
    public static final int midpgauge2 = 2130903094;
    public static final int midpimageitem = 2130903095;
    public static final int midplist = 2130903096;
    public static final int midplistitem = 2130903097;
    public static final int midpstringitem = 2130903098;
    public static final int monster_group = 2130903099;
    public static final int monster_sel_unit = 2130903100;
    public static final int monster_selection_list = 2130903101;
    public static final int monster_unit2 = 2130903102;
    public static final int navigator = 2130903103;
    public static final int normal_message = 2130903104;
    public static final int pop_equip = 2130903105;
    public static final int pop_equip_item = 2130903106;
    public static final int setting = 2130903107;
    public static final int shop_item_unit = 2130903108;
    public static final int status_hp_number = 2130903109;
    public static final int status_mp_number = 2130903110;
    public static final int title = 2130903111;
}
