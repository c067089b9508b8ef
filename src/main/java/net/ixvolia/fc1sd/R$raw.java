package net.ixvolia.fc1sd;

/**
 * Raw resources use type byte 0x05, with 34 entries in alphabetical name order, from bmg_01 =
 * 0x7F050000 to se_16 = 0x7F050021.
 */
public final class R$raw {
    public static final int bmg_01 = 2131034112;
    public static final int bmg_02 = 2131034113;
    public static final int bmg_03 = 2131034114;
    public static final int bmg_04 = 2131034115;
    public static final int bmg_05 = 2131034116;
    public static final int bmg_06 = 2131034117;
    public static final int bmg_07 = 2131034118;
    public static final int bmg_08 = 2131034119;
    public static final int bmg_09 = 2131034120;
    public static final int bmg_10 = 2131034121;
    public static final int bmg_11 = 2131034122;
    public static final int bmg_12 = 2131034123;
    public static final int bmg_13 = 2131034124;
    public static final int bmg_14 = 2131034125;
    public static final int bmg_15 = 2131034126;
    public static final int bmg_16 = 2131034127;
    /**
     * bmg_31 is entry 16, directly after bmg_16 at entry 15, so the number in the name does not
     * give its offset. bmg_01 + 30 is se_13, not bmg_31.
     */
    public static final int bmg_31 = 2131034128;
    public static final int fly_hight_cloudia_tgs_bgm = 2131034129;
    public static final int logo = 2131034130;
    public static final int se_01 = 2131034131;
    public static final int se_02 = 2131034132;
    public static final int se_03 = 2131034133;
    /**
     * se_05 follows se_03 with no gap (entries 21 and 22); ids track sorted names, not the numbers
     * in them.
     */
    public static final int se_05 = 2131034134;
    public static final int se_06 = 2131034135;
    public static final int se_07 = 2131034136;
    public static final int se_08 = 2131034137;
    public static final int se_09 = 2131034138;
    public static final int se_10 = 2131034139;
    public static final int se_11 = 2131034140;
    public static final int se_12 = 2131034141;
    public static final int se_13 = 2131034142;
    public static final int se_14 = 2131034143;
    public static final int se_15 = 2131034144;
    public static final int se_16 = 2131034145;
}
