package net.ixvolia.fc1sd;

/**
 * Resource ids here pack 0x7F as the package byte, a type byte and a 16-bit entry index. Drawables
 * use type byte 0x02, from action_feather = 2130837504 = 0x7F020000 (entry 0) to white_slash =
 * 0x7F02014D (entry 333). The values run without gaps in the alphabetical order of the names. A
 * new drawable therefore shifts every entry that sorts after it, and a value kept from another
 * build would then point at a different image.
 */
public final class R$drawable {
    /**
     * These are compile-time constants, so javac copies each value into every class that reads it.
     * A class compiled against other values keeps the old numbers until it is rebuilt. The same
     * name in R$id (action_feather = 0x7F090000) is a different id; only the type byte differs.
     */
    public static final int action_feather = 2130837504;
    public static final int action_gear = 2130837505;
    public static final int action_gear_small = 2130837506;
    public static final int battle_action_auto_disable = 2130837507;
    public static final int battle_action_auto_normal = 2130837508;
    public static final int battle_action_auto_pressed = 2130837509;
    public static final int battle_action_bg = 2130837510;
    public static final int battle_action_cancel_normal = 2130837511;
    public static final int battle_action_cancel_pressed = 2130837512;
    public static final int battle_action_escape_disable = 2130837513;
    public static final int battle_action_escape_normal = 2130837514;
    public static final int battle_action_escape_pressed = 2130837515;
    public static final int battle_action_start_disable = 2130837516;
    public static final int battle_action_start_normal = 2130837517;
    public static final int battle_action_start_pressed = 2130837518;
    public static final int battle_cmd_attack_disable = 2130837519;
    public static final int battle_cmd_attack_normal = 2130837520;
    public static final int battle_cmd_attack_pressed = 2130837521;
    public static final int battle_cmd_bg = 2130837522;
    public static final int battle_cmd_defense_disable = 2130837523;
    public static final int battle_cmd_defense_normal = 2130837524;
    public static final int battle_cmd_defense_pressed = 2130837525;
    public static final int battle_cmd_disable_normal = 2130837526;
    public static final int battle_cmd_disable_pressed = 2130837527;
    public static final int battle_cmd_escape_disable = 2130837528;
    public static final int battle_cmd_escape_normal = 2130837529;
    public static final int battle_cmd_guard_disable = 2130837530;
    public static final int battle_cmd_guard_normal = 2130837531;
    public static final int battle_cmd_guard_pressed = 2130837532;
    public static final int battle_cmd_item_disable = 2130837533;
    public static final int battle_cmd_item_normal = 2130837534;
    public static final int battle_cmd_item_pressed = 2130837535;
    public static final int battle_cmd_magic_disable = 2130837536;
    public static final int battle_cmd_magic_normal = 2130837537;
    public static final int battle_cmd_magic_pressed = 2130837538;
    public static final int battle_cmd_rush_disable = 2130837539;
    public static final int battle_cmd_rush_normal = 2130837540;
    public static final int battle_cmd_rush_pressed = 2130837541;
    public static final int battle_cmd_shoot_disable = 2130837542;
    public static final int battle_cmd_shoot_normal = 2130837543;
    public static final int battle_cmd_shoot_pressed = 2130837544;
    public static final int battle_cmd_skill_disable = 2130837545;
    public static final int battle_cmd_skill_normal = 2130837546;
    public static final int battle_cmd_skill_pressed = 2130837547;
    public static final int battle_cmd_special_bernheim_disable = 2130837548;
    public static final int battle_cmd_special_bernheim_normal = 2130837549;
    public static final int battle_cmd_special_bernheim_pressed = 2130837550;
    public static final int battle_finish_dialog_bg = 2130837551;
    /**
     * This name also exists in R$anim as 0x7F040000 and in R$id as 0x7F090022. This one is
     * 0x7F020030 (entry 48). Use the class that matches the resource type the call expects.
     */
    public static final int battle_init_feather = 2130837552;
    public static final int battle_init_fight = 2130837553;
    public static final int battle_monster_list_bg = 2130837554;
    public static final int battle_monster_sel_bg = 2130837555;
    public static final int battle_monster_sel_bg_disable = 2130837556;
    public static final int battle_monster_sel_bg_normal = 2130837557;
    public static final int battle_monster_sel_bg_pressed = 2130837558;
    public static final int battle_result_armor = 2130837559;
    public static final int battle_result_consum = 2130837560;
    public static final int battle_result_deco = 2130837561;
    public static final int battle_result_weapon = 2130837562;
    public static final int bg_fadding = 2130837563;
    public static final int border = 2130837564;
    public static final int border_empty = 2130837565;
    public static final int btn_action_bridge = 2130837566;
    public static final int btn_action_save_selector = 2130837567;
    public static final int btn_action_switch = 2130837568;
    public static final int btn_action_trigger_selector = 2130837569;
    public static final int btn_battle_auto = 2130837570;
    public static final int btn_battle_cancel = 2130837571;
    public static final int btn_battle_cmd_attack = 2130837572;
    public static final int btn_battle_cmd_bernhiem = 2130837573;
    public static final int btn_battle_cmd_defense = 2130837574;
    public static final int btn_battle_cmd_disable = 2130837575;
    public static final int btn_battle_cmd_escape = 2130837576;
    public static final int btn_battle_cmd_guard = 2130837577;
    public static final int btn_battle_cmd_item = 2130837578;
    public static final int btn_battle_cmd_magic = 2130837579;
    public static final int btn_battle_cmd_rush = 2130837580;
    public static final int btn_battle_cmd_shoot = 2130837581;
    public static final int btn_battle_cmd_skill = 2130837582;
    public static final int btn_battle_escape = 2130837583;
    public static final int btn_battle_start = 2130837584;
    public static final int btn_choose = 2130837585;
    public static final int btn_equip_accessories = 2130837586;
    public static final int btn_equip_armor = 2130837587;
    public static final int btn_equip_weapon = 2130837588;
    public static final int btn_exit_selector = 2130837589;
    public static final int btn_item_armor = 2130837590;
    public static final int btn_item_deco = 2130837591;
    public static final int btn_item_dialog_cancel = 2130837592;
    public static final int btn_item_dialog_use = 2130837593;
    public static final int btn_item_key = 2130837594;
    public static final int btn_item_medicine = 2130837595;
    public static final int btn_item_weapon = 2130837596;
    public static final int btn_load_game_selector = 2130837597;
    public static final int btn_magic_icon = 2130837598;
    public static final int btn_main_menu_back = 2130837599;
    public static final int btn_main_menu_equip = 2130837600;
    public static final int btn_main_menu_item = 2130837601;
    public static final int btn_main_menu_setting = 2130837602;
    public static final int btn_main_menu_skill = 2130837603;
    public static final int btn_main_menu_status = 2130837604;
    public static final int btn_menu_selector = 2130837605;
    public static final int btn_new_game_selector = 2130837606;
    public static final int btn_pop_equip_accessory = 2130837607;
    public static final int btn_pop_equip_armor = 2130837608;
    public static final int btn_pop_equip_weapon = 2130837609;
    public static final int btn_recovery_icon = 2130837610;
    public static final int btn_setting_cancel = 2130837611;
    public static final int btn_setting_description = 2130837612;
    public static final int btn_setting_description_normal = 2130837613;
    public static final int btn_setting_description_pressed = 2130837614;
    public static final int btn_setting_history = 2130837615;
    public static final int btn_setting_history_normal = 2130837616;
    public static final int btn_setting_history_pressed = 2130837617;
    public static final int btn_setting_selector = 2130837618;
    public static final int btn_shop_cancel = 2130837619;
    public static final int btn_shop_confirm = 2130837620;
    public static final int character_special_state_auto_recover = 2130837621;
    public static final int character_special_state_paraly = 2130837622;
    public static final int character_special_state_poison = 2130837623;
    public static final int character_status = 2130837624;
    public static final int character_status_accessories = 2130837625;
    public static final int character_status_accessories_press = 2130837626;
    public static final int character_status_armor = 2130837627;
    public static final int character_status_armor_press = 2130837628;
    public static final int character_status_bernheim = 2130837629;
    public static final int character_status_bg = 2130837630;
    public static final int character_status_hunt = 2130837631;
    public static final int character_status_lonard = 2130837632;
    public static final int character_status_lv = 2130837633;
    public static final int character_status_nia = 2130837634;
    public static final int character_status_no_accessories = 2130837635;
    public static final int character_status_no_armor = 2130837636;
    public static final int character_status_no_weapom = 2130837637;
    public static final int character_status_raynus = 2130837638;
    public static final int character_status_weapon = 2130837639;
    public static final int character_status_weapon_press = 2130837640;
    public static final int character_status_weiss = 2130837641;
    /**
     * The character_xl_* block spans entries 138 to 160 (2130837642 - 2130837504 = 138). It is
     * contiguous only because these names sort together, so offsets from one field reach another
     * only for this exact set of names.
     */
    public static final int character_xl_bernheim = 2130837642;
    public static final int character_xl_domora = 2130837643;
    public static final int character_xl_esia = 2130837644;
    public static final int character_xl_fakehunt = 2130837645;
    public static final int character_xl_hunt = 2130837646;
    public static final int character_xl_karton = 2130837647;
    public static final int character_xl_kingkaizer = 2130837648;
    public static final int character_xl_kingsaint = 2130837649;
    public static final int character_xl_lai = 2130837650;
    public static final int character_xl_lonard = 2130837651;
    public static final int character_xl_nia = 2130837652;
    public static final int character_xl_npcfemale = 2130837653;
    public static final int character_xl_npcmale = 2130837654;
    public static final int character_xl_owi = 2130837655;
    public static final int character_xl_raynus = 2130837656;
    public static final int character_xl_raynuslonard = 2130837657;
    public static final int character_xl_soilderblue = 2130837658;
    public static final int character_xl_soildergreen = 2130837659;
    public static final int character_xl_soildergrey = 2130837660;
    public static final int character_xl_soilderred = 2130837661;
    public static final int character_xl_soilderyellow = 2130837662;
    public static final int character_xl_weiss = 2130837663;
    public static final int character_xl_zama = 2130837664;
    public static final int character_xxs_bernheim = 2130837665;
    public static final int character_xxs_hunt = 2130837666;
    public static final int character_xxs_lonard = 2130837667;
    public static final int character_xxs_nia = 2130837668;
    public static final int character_xxs_raynus = 2130837669;
    public static final int character_xxs_weiss = 2130837670;
    public static final int choose_button_normal = 2130837671;
    public static final int choose_button_pressed = 2130837672;
    public static final int cht_btl_bg_front_disable = 2130837673;
    public static final int cht_btl_bg_front_normal = 2130837674;
    public static final int cht_btl_bg_front_normal_selector = 2130837675;
    public static final int cht_btl_bg_front_weak = 2130837676;
    public static final int cht_btl_bg_front_weak_selector = 2130837677;
    /**
     * Most characters get five consecutive entries, for example cht_btl_xs_hunt at entries 182 to
     * 186. cht_btl_xs_empty has three (179 to 181). A fixed stride of five from
     * cht_btl_xs_bernhiem (174) therefore lands on empty at 179 and then on hunt_normal at 184.
     */
    public static final int cht_btl_xs_bernhiem = 2130837678;
    public static final int cht_btl_xs_bernhiem_disable = 2130837679;
    public static final int cht_btl_xs_bernhiem_normal = 2130837680;
    public static final int cht_btl_xs_bernhiem_weak_normal = 2130837681;
    public static final int cht_btl_xs_bernhiem_weak_selector = 2130837682;
    public static final int cht_btl_xs_empty = 2130837683;
    public static final int cht_btl_xs_empty_disable = 2130837684;
    public static final int cht_btl_xs_empty_normal = 2130837685;
    public static final int cht_btl_xs_hunt = 2130837686;
    public static final int cht_btl_xs_hunt_disable = 2130837687;
    public static final int cht_btl_xs_hunt_normal = 2130837688;
    public static final int cht_btl_xs_hunt_weak_normal = 2130837689;
    public static final int cht_btl_xs_hunt_weak_selector = 2130837690;
    public static final int cht_btl_xs_lonard = 2130837691;
    public static final int cht_btl_xs_lonard_disable = 2130837692;
    public static final int cht_btl_xs_lonard_normal = 2130837693;
    public static final int cht_btl_xs_lonard_weak_normal = 2130837694;
    public static final int cht_btl_xs_lonard_weak_selector = 2130837695;
    public static final int cht_btl_xs_nia = 2130837696;
    public static final int cht_btl_xs_nia_disable = 2130837697;
    public static final int cht_btl_xs_nia_normal = 2130837698;
    public static final int cht_btl_xs_nia_weak_normal = 2130837699;
    public static final int cht_btl_xs_nia_weak_selector = 2130837700;
    public static final int cht_btl_xs_raynus = 2130837701;
    public static final int cht_btl_xs_raynus_disable = 2130837702;
    public static final int cht_btl_xs_raynus_normal = 2130837703;
    public static final int cht_btl_xs_raynus_weak = 2130837704;
    public static final int cht_btl_xs_raynus_weak_selector = 2130837705;
    public static final int cht_btl_xs_weiss = 2130837706;
    public static final int cht_btl_xs_weiss_disable = 2130837707;
    public static final int cht_btl_xs_weiss_normal = 2130837708;
    public static final int cht_btl_xs_weiss_weak = 2130837709;
    public static final int cht_btl_xs_weiss_weak_selector = 2130837710;
    public static final int game_action_save_normal = 2130837711;
    public static final int game_action_save_pressed = 2130837712;
    public static final int game_action_trigger_normal = 2130837713;
    public static final int game_action_trigger_pressed = 2130837714;
    /**
     * Each _normal/_pressed pair is adjacent only because of name order, for example
     * game_menu_back_normal = 0x7F0200D3 and game_menu_back_pressed = 0x7F0200D4.
     */
    public static final int game_menu_back_normal = 2130837715;
    public static final int game_menu_back_pressed = 2130837716;
    public static final int game_menu_equip_normal = 2130837717;
    public static final int game_menu_equip_pressed = 2130837718;
    public static final int game_menu_item_normal = 2130837719;
    public static final int game_menu_item_pressed = 2130837720;
    public static final int game_menu_normal = 2130837721;
    public static final int game_menu_pressed = 2130837722;
    public static final int game_menu_setting_normal = 2130837723;
    public static final int game_menu_setting_pressed = 2130837724;
    public static final int game_menu_skill_normal = 2130837725;
    public static final int game_menu_skill_pressed = 2130837726;
    public static final int game_menu_status_normal = 2130837727;
    public static final int game_menu_status_pressed = 2130837728;
    public static final int game_nav_bg = 2130837729;
    public static final int game_nav_knob = 2130837730;
    public static final int gameover = 2130837731;
    public static final int help_move_money = 2130837732;
    public static final int help_move_nav = 2130837733;
    public static final int help_move_time = 2130837734;
    /**
     * The two-digit suffixes keep these in numeric order: help_screenshop_01 is entry 231 and _08
     * is entry 238.
     */
    public static final int help_screenshop_01 = 2130837735;
    public static final int help_screenshop_02 = 2130837736;
    public static final int help_screenshop_03 = 2130837737;
    public static final int help_screenshop_04 = 2130837738;
    public static final int help_screenshop_05 = 2130837739;
    public static final int help_screenshop_06 = 2130837740;
    public static final int help_screenshop_07 = 2130837741;
    public static final int help_screenshop_08 = 2130837742;
    public static final int hint_bg = 2130837743;
    /**
     * These sort by text, not by number: 100, 20 and 50 are entries 240, 241 and 242.
     */
    public static final int hp_degree_100_percentage = 2130837744;
    public static final int hp_degree_20_percentage = 2130837745;
    public static final int hp_degree_50_percentage = 2130837746;
    public static final int icon = 2130837747;
    public static final int img_setting_bgm = 2130837748;
    public static final int img_setting_se = 2130837749;
    public static final int img_setting_speed = 2130837750;
    public static final int item_armor_disable = 2130837751;
    public static final int item_armor_normal = 2130837752;
    public static final int item_armor_pressed = 2130837753;
    public static final int item_deco_disable = 2130837754;
    public static final int item_deco_normal = 2130837755;
    public static final int item_deco_pressed = 2130837756;
    public static final int item_dialog_cancel_normal = 2130837757;
    public static final int item_dialog_cancel_pressed = 2130837758;
    public static final int item_dialog_use_normal = 2130837759;
    public static final int item_dialog_use_pressed = 2130837760;
    public static final int item_key_disable = 2130837761;
    public static final int item_key_normal = 2130837762;
    public static final int item_key_pressed = 2130837763;
    public static final int item_medicine_disable = 2130837764;
    public static final int item_medicine_normal = 2130837765;
    public static final int item_medicine_pressed = 2130837766;
    public static final int item_weapon_disable = 2130837767;
    public static final int item_weapon_normal = 2130837768;
    public static final int item_weapon_pressed = 2130837769;
    public static final int joystick = 2130837770;
    public static final int knob = 2130837771;
    public static final int magic_icon_nia_disable = 2130837772;
    public static final int magic_icon_nia_normal = 2130837773;
    public static final int magic_icon_nia_pressed = 2130837774;
    public static final int magic_icon_weiss_disable = 2130837775;
    public static final int magic_icon_weiss_normal = 2130837776;
    public static final int magic_icon_weiss_pressed = 2130837777;
    public static final int mask = 2130837778;
    public static final int menu_action_bridge_normal = 2130837779;
    public static final int menu_action_bridge_pressed = 2130837780;
    public static final int menu_action_switch_normal = 2130837781;
    public static final int menu_action_switch_pressed = 2130837782;
    public static final int menu_number = 2130837783;
    public static final int mp_degree = 2130837784;
    public static final int msg_normal_bg = 2130837785;
    public static final int msg_shadow = 2130837786;
    public static final int msg_shopping_confirm = 2130837787;
    public static final int msg_staff_name = 2130837788;
    public static final int msg_wing = 2130837789;
    public static final int pop_equip_accessory_disable = 2130837790;
    public static final int pop_equip_accessory_normal = 2130837791;
    public static final int pop_equip_accessory_pressed = 2130837792;
    public static final int pop_equip_armor_disable = 2130837793;
    public static final int pop_equip_armor_normal = 2130837794;
    public static final int pop_equip_armor_pressed = 2130837795;
    public static final int pop_equip_bg = 2130837796;
    public static final int pop_equip_unuse = 2130837797;
    public static final int pop_equip_weapon_disable = 2130837798;
    public static final int pop_equip_weapon_normal = 2130837799;
    public static final int pop_equip_weapon_pressed = 2130837800;
    public static final int progress_bar_bg = 2130837801;
    public static final int progress_hp = 2130837802;
    public static final int progress_mp = 2130837803;
    public static final int screen_arrow_down = 2130837804;
    public static final int screen_arrow_up = 2130837805;
    public static final int seek_thumb = 2130837806;
    public static final int seek_thumb2 = 2130837807;
    public static final int seekbar_background = 2130837808;
    public static final int seekbar_progress = 2130837809;
    public static final int seekbar_progress_bg = 2130837810;
    public static final int setting_bg = 2130837811;
    public static final int shop_cancel_normal = 2130837812;
    public static final int shop_cancel_pressed = 2130837813;
    public static final int shop_confirm_normal = 2130837814;
    public static final int shop_confirm_pressed = 2130837815;
    public static final int stripe_bg = 2130837816;
    public static final int title_bg = 2130837817;
    public static final int title_exit_normal = 2130837818;
    public static final int title_exit_pressed = 2130837819;
    public static final int title_load_game_normal = 2130837820;
    public static final int title_load_game_pressed = 2130837821;
    public static final int title_logo = 2130837822;
    public static final int title_new_game_normal = 2130837823;
    public static final int title_new_game_pressed = 2130837824;
    public static final int title_setting_normal = 2130837825;
    public static final int title_setting_pressed = 2130837826;
    /**
     * w0 to w9 are entries 323 to 332 (0x7F020143 to 0x7F02014C). w0 + n equals wn only while no
     * other drawable name sorts between them.
     */
    public static final int w0 = 2130837827;
    public static final int w1 = 2130837828;
    public static final int w2 = 2130837829;
    public static final int w3 = 2130837830;
    public static final int w4 = 2130837831;
    public static final int w5 = 2130837832;
    public static final int w6 = 2130837833;
    public static final int w7 = 2130837834;
    public static final int w8 = 2130837835;
    public static final int w9 = 2130837836;
    public static final int white_slash = 2130837837;
}
