package net.ixvolia.fc1sd;

/**
 * View ids use type byte 0x09, with entries 0 to 193 (0x7F090000 to 0x7F0900C1). Value order does
 * not follow field order: btn_save is entry 1, btn_action entry 2 and action_gear entry 3. One
 * field's value therefore says nothing about its neighbour's. findViewById returns null for an id
 * that is absent from the current view hierarchy, so an id listed here is not present in every
 * layout.
 */
public final class R$id {
    public static final int action_feather = 2131296256;
    public static final int action_gear = 2131296259;
    public static final int ad = 2131296389;
    public static final int all_layout = 2131296386;
    public static final int battle_charactor_action = 2131296274;
    public static final int battle_charactor_front_bg = 2131296273;
    public static final int battle_charactor_img = 2131296275;
    public static final int battle_chareter_hp_text = 2131296282;
    public static final int battle_chareter_magic_effect = 2131296276;
    public static final int battle_finish_award_list = 2131296289;
    public static final int battle_finish_dialog_bg = 2131296283;
    public static final int battle_finish_msg = 2131296286;
    public static final int battle_init_feather = 2131296290;
    public static final int battle_init_fight = 2131296291;
    public static final int battle_item_img = 2131296293;
    public static final int battle_item_unit_name = 2131296294;
    public static final int battle_item_unit_number = 2131296295;
    public static final int battle_msg_exp = 2131296287;
    public static final int battle_msg_money = 2131296288;
    public static final int battle_options = 2131296297;
    public static final int battle_status_hp_bar = 2131296281;
    public static final int battle_status_mp_bar = 2131296280;
    public static final int btn_action = 2131296258;
    public static final int btn_battle_auto = 2131296260;
    public static final int btn_battle_cmd_atk = 2131296310;
    public static final int btn_battle_cmd_customize = 2131296311;
    public static final int btn_battle_cmd_def = 2131296313;
    public static final int btn_battle_cmd_item = 2131296312;
    public static final int btn_battle_escape = 2131296261;
    public static final int btn_battle_start = 2131296262;
    public static final int btn_character_status_accessories = 2131296324;
    public static final int btn_character_status_armor = 2131296323;
    public static final int btn_character_status_weapon = 2131296322;
    public static final int btn_equip_bg = 2131296418;
    public static final int btn_equip_unues = 2131296420;
    public static final int btn_exit = 2131296366;
    public static final int btn_load_game = 2131296364;
    public static final int btn_main_menu_back = 2131296378;
    public static final int btn_main_menu_equip = 2131296375;
    public static final int btn_main_menu_item = 2131296374;
    public static final int btn_main_menu_setting = 2131296377;
    public static final int btn_main_menu_skill = 2131296376;
    public static final int btn_main_menu_status = 2131296373;
    public static final int btn_menu = 2131296382;
    public static final int btn_menu_sub = 2131296381;
    public static final int btn_new_game = 2131296363;
    public static final int btn_save = 2131296257;
    public static final int btn_setting = 2131296365;
    public static final int btn_setting_cancel = 2131296428;
    public static final int btn_setting_description = 2131296434;
    public static final int btn_setting_history = 2131296433;
    public static final int character_image = 2131296298;
    public static final int character_name = 2131296299;
    public static final int character_status_accessories = 2131296326;
    public static final int character_status_armor = 2131296328;
    public static final int character_status_bg = 2131296305;
    public static final int character_status_lv_text = 2131296321;
    public static final int character_status_name_text = 2131296320;
    public static final int character_status_weapon = 2131296325;
    public static final int chareter_hp_text = 2131296304;
    public static final int choose_button = 2131296309;
    public static final int cht_site_status_img = 2131296301;
    public static final int cht_state_auto_recover = 2131296278;
    public static final int cht_state_paraly = 2131296277;
    public static final int cht_state_poison = 2131296279;
    public static final int commands = 2131296391;
    public static final int dialog_cancel = 2131296357;
    public static final int dialog_comfirm = 2131296356;
    public static final int dialog_msg = 2131296300;
    public static final int discription_cancel = 2131296332;
    public static final int feather_img = 2131296285;
    public static final int hint_message = 2131296347;
    public static final int history_cancel = 2131296355;
    public static final int history_text_battle_time = 2131296349;
    public static final int history_text_dead_time = 2131296351;
    public static final int history_text_dist_fly = 2131296352;
    public static final int history_text_dist_walk = 2131296350;
    public static final int history_text_escape = 2131296353;
    public static final int history_text_game_time = 2131296348;
    public static final int history_text_max_dmg = 2131296354;
    public static final int hp_number = 2131296318;
    /**
     * The number in these names carries no order in their values: imageView3 is entry 7,
     * imageView2 is entry 28 and imageView1 is entry 40.
     */
    public static final int imageView1 = 2131296296;
    public static final int imageView2 = 2131296284;
    public static final int imageView3 = 2131296263;
    public static final int imageView4 = 2131296335;
    public static final int imageView5 = 2131296316;
    public static final int imageView6 = 2131296337;
    public static final int imageView7 = 2131296339;
    public static final int imageView8 = 2131296342;
    public static final int imageView9 = 2131296346;
    public static final int img_setting_bgm = 2131296429;
    public static final int img_setting_se = 2131296430;
    public static final int img_setting_speed = 2131296431;
    public static final int include1 = 2131296308;
    public static final int include_cht = 2131296307;
    public static final int include_statue = 2131296334;
    public static final int item_unit_discription = 2131296360;
    public static final int item_unit_img = 2131296358;
    public static final int item_unit_name = 2131296359;
    public static final int item_unit_number = 2131296361;
    public static final int jenkins_info = 2131296394;
    public static final int joystick_view = 2131296393;
    public static final int list_item = 2131296292;
    public static final int mTicker = 2131296387;
    public static final int magic_character_energy = 2131296371;
    public static final int magic_character_icon = 2131296370;
    public static final int magic_unit_discription = 2131296369;
    public static final int magic_unit_img = 2131296367;
    public static final int magic_unit_name = 2131296368;
    public static final int main_menu = 2131296372;
    public static final int main_menu_item_cancel = 2131296306;
    public static final int main_menu_item_list = 2131296362;
    public static final int main_status_text_agi = 2131296271;
    public static final int main_status_text_exp = 2131296268;
    public static final int main_status_text_int = 2131296272;
    public static final int main_status_text_str = 2131296269;
    public static final int main_status_text_vit = 2131296270;
    public static final int menu_hint_label_text = 2131296380;
    public static final int menu_status_armor_attr = 2131296329;
    public static final int menu_status_weapon_attr = 2131296327;
    public static final int message_wing = 2131296415;
    public static final int midlet_view = 2131296388;
    public static final int midp_alert = 2131296383;
    public static final int midp_alert_image = 2131296385;
    public static final int midp_alert_text = 2131296384;
    public static final int midp_spacer = 2131296379;
    public static final int midpcanvas = 2131296395;
    public static final int midpform = 2131296396;
    public static final int midpgauge = 2131296397;
    public static final int midpgauge_label = 2131296398;
    public static final int midpgauge_seekbar = 2131296399;
    public static final int midpimageitem_alt = 2131296402;
    public static final int midpimageitem_image = 2131296403;
    public static final int midpimageitem_label = 2131296401;
    public static final int midplist = 2131296404;
    public static final int midplistitem = 2131296405;
    public static final int midplistitem_image = 2131296406;
    public static final int midplistitem_text = 2131296407;
    public static final int midpstringitem = 2131296400;
    public static final int midpstringitem_label = 2131296408;
    public static final int midpstringitem_value = 2131296409;
    public static final int monster_bg = 2131296410;
    public static final int monster_hp_progress = 2131296413;
    public static final int monster_hp_text = 2131296414;
    public static final int monster_img = 2131296411;
    public static final int monster_name = 2131296412;
    public static final int mp_number = 2131296319;
    public static final int normal_message_content = 2131296417;
    /**
     * num_hp_current (entry 189) and num_hp_max (entry 191) are not adjacent; white_slash sits
     * between them at entry 190.
     */
    public static final int num_hp_current = 2131296445;
    public static final int num_hp_max = 2131296447;
    public static final int num_mp_current = 2131296448;
    public static final int num_mp_max = 2131296449;
    public static final int pop_equip_cancel = 2131296419;
    public static final int pop_equip_icon_list = 2131296425;
    public static final int pop_equip_item_attr = 2131296426;
    public static final int pop_equip_item_discription = 2131296424;
    public static final int pop_equip_item_img = 2131296422;
    public static final int pop_equip_item_name = 2131296423;
    public static final int pop_equip_list = 2131296421;
    public static final int radio_fast = 2131296439;
    public static final int radio_slow = 2131296438;
    public static final int scrollView1 = 2131296330;
    public static final int seekbar_bgm = 2131296435;
    public static final int seekbar_se = 2131296432;
    public static final int seekbar_speed = 2131296436;
    public static final int setting_bg = 2131296427;
    public static final int setting_img = 2131296331;
    public static final int setting_web = 2131296333;
    public static final int shop_item_icons = 2131296443;
    public static final int shop_item_price = 2131296444;
    public static final int shop_item_unit_discription = 2131296442;
    public static final int shop_item_unit_img = 2131296440;
    public static final int shop_item_unit_name = 2131296441;
    public static final int status_character_img = 2131296314;
    public static final int status_hp_bar = 2131296303;
    public static final int status_mp_bar = 2131296302;
    public static final int status_progress_hp = 2131296315;
    public static final int status_progress_mp = 2131296317;
    /**
     * textView10 sorts between textView1 and textView2 by name. By value, textView3 (entry 8) is
     * below textView1 (entry 10).
     */
    public static final int textView1 = 2131296266;
    public static final int textView10 = 2131296344;
    public static final int textView11 = 2131296345;
    public static final int textView2 = 2131296267;
    public static final int textView3 = 2131296264;
    public static final int textView4 = 2131296265;
    public static final int textView5 = 2131296336;
    public static final int textView6 = 2131296338;
    public static final int textView7 = 2131296340;
    public static final int textView8 = 2131296341;
    public static final int textView9 = 2131296343;
    public static final int toggle_speed = 2131296437;
    public static final int ui_view = 2131296392;
    public static final int white_slash = 2131296446;
    public static final int wing_shadow = 2131296416;
    public static final int zeemote = 2131296390;
}
