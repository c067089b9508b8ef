/*
 * Constant tables of message lines: each array is one message, with one element per displayed
 * line, the shape MessageScreen's messages argument takes. Interface fields are implicitly public,
 * static and final, so retryLines and initialized are constants just like the two declared static.
 * They are set in declaration order when the interface is initialized. networkErrorLines and
 * initialized come from the two static helpers instead of literals.
 */
package app.http;

public interface MessageText {

    /**
     * MessageScreen draws each element of such an array as its own row, so the split between
     * elements fixes the displayed line breaks.
     */
    public static final String[] noticeLines = new String[]{"\u672c\u30a2\u30d7\u30ea\u306f\u3001\u3054\u5229\u7528\u306e\u969b\u306b\u901a\u4fe1\u304c", "\u5fc5\u8981\u306b\u306a\u308a\u307e\u3059\u3002", "\u901a\u4fe1\u3092\u884c\u3046\u8a2d\u5b9a\u306b\u3057\u3066\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002"};
    public static final String[] networkErrorLines = MessageText.buildNetworkErrorLines();
    public final String[] retryLines = new String[]{"\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f", "\u30a2\u30d7\u30ea\u3092\u7d42\u4e86\u81f4\u3057\u307e\u3059"};
    /**
     * Always true, because initMessages returns true unconditionally.
     */
    public final boolean initialized = MessageText.initMessages();

    // Builds further message tables that are never stored
    static boolean initMessages() {
        String[] maintenanceLines = {"\u30b5\u30fc\u30d0\u30fc\u30e1\u30f3\u30c6\u30ca\u30f3\u30b9\u4e2d\u3067\u3059\u3002"};
        String[] clockLines = {"\u6642\u9593\u304c\u6b63\u3057\u304f\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"};
        String[] networkConfirmLines = {"\u3053\u306e\u30a2\u30d7\u30ea\u306f\u30cd\u30c3\u30c8\u30ef\u30fc", "\u30af\u901a\u4fe1\u3092\u884c\u3044\u307e\u3059\u3002", "\u3088\u308d\u3057\u3044\u3067\u3059\u304b"};
        String[] periodicNetworkConfirmLines = {"\u3053\u306e\u30a2\u30d7\u30ea\u306f\u5b9a\u671f\u7684\u306b", "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u901a\u4fe1\u3092\u884c\u3044", "\u307e\u3059\u3002\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f"};
        String[] locationConfirmLines = {"\u4f4d\u7f6e\u60c5\u5831\u3092\u901a\u77e5\u3057\u307e\u3059\u3002", "\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f"};
        String[] periodicLocationConfirmLines = {"\u3053\u306e\u30a2\u30d7\u30ea\u306f\u4f4d\u7f6e\u60c5\u5831\u3092", "\u5b9a\u671f\u7684\u306b\u901a\u77e5\u3057\u307e\u3059\u3002", "\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f"};
        String[] addressBookConfirmLines = {"\u3053\u306e\u30a2\u30d7\u30ea\u306f\u30a2\u30c9\u30ec\u30b9\u5e33\u306e", "\u60c5\u5831\u3078\u306e\u8aad\u8fbc\u307f\uff0f\u66f8\u8fbc\u307f\u3092", "\u884c\u3044\u307e\u3059\u3002", "\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f"};
        String[] dataFolderConfirmLines = {"\u3053\u306e\u30a2\u30d7\u30ea\u306f\u30c7\u30fc\u30bf\u30d5\u30a9\u30eb\u30c0", "\u5185\u306e\u30d5\u30a1\u30a4\u30eb\u8aad\u8fbc\u307f\uff0f\u66f8\u8fbc\u307f\u3092", "\u884c\u3044\u307e\u3059\u3002", "\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f"};
        return true;
    }

    /**
     * Returns a new three-line array; networkErrorLines is filled from it once, when the interface
     * is initialized.
     */
    static String[] buildNetworkErrorLines() {
        String[] abortLines = {"\u901a\u4fe1\u304c\u7d9a\u884c\u3067\u304d\u306a\u3044\u70ba", "\u30a2\u30d7\u30ea\u3092\u7d42\u4e86\u81f4\u3057\u307e\u3059"};
        return new String[]{"\u96fb\u6ce2\u72b6\u614b\u304c\u60aa\u3044\u304b\u3001\u30b5\u30fc\u30d0\u30fc\u969c\u5bb3\u306b", "\u3088\u308a\u3001\u901a\u4fe1\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3044\u305f\u3057\u307e\u3057\u305f\u3002", "\u901a\u4fe1\u30ea\u30c8\u30e9\u30a4\u3092\u3057\u307e\u3059\u304b\uff1f"};
    }
}
