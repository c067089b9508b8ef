package net.ixvolia.fc1sd;

/**
 * Joystick lists attr ids in ascending order (0x7F010000 to 0x7F010003), and each Joystick_*
 * constant is a position in that array. For example, Joystick_buttonColor = 2 selects
 * R$attr.buttonColor = 0x7F010002 in the TypedArray. obtainStyledAttributes requires the ids in
 * ascending order, so the array and the index constants must change together.
 */
public final class R$styleable {
    /**
     * Unlike the int fields, this array is not a compile-time constant. Readers fetch it at run
     * time rather than copying its contents.
     */
    public static final int[] Joystick = {R$attr.mainCircleColor, R$attr.secondaryCircleColor, R$attr.buttonColor, R$attr.textColor};
    public static final int Joystick_buttonColor = 2;
    public static final int Joystick_mainCircleColor = 0;
    public static final int Joystick_secondaryCircleColor = 1;
    public static final int Joystick_textColor = 3;
}
