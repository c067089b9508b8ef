/*
 * Holds launch settings in static fields so any class can read them after loadConfig has run.
 * loadConfig parses the screen size, the pause-handler flag and the main class name from the given
 * properties. Until then the getters return the defaults: 320 by 240, false, and an empty class
 * name.
 */
package j2ab.android.config;

import java.util.Properties;

public final class MidletConfig {
    private static String mainClassName = "";
    private static int screenWidth = 320;
    private static int screenHeight = 240;
    private static boolean pauseHandler = false;

    public static int getScreenHeight() {
        return screenHeight;
    }

    /**
     * Falls back to the default when the properties object is null or lacks the key.
     */
    private static String getPropertyOrDefault(Properties properties, String propertyName, String defaultValue) {
        String value;
        if (properties != null && properties.containsKey(propertyName)) {
            value = properties.getProperty(propertyName);
        } else {
            value = defaultValue;
        }
        return value;
    }

    public static void loadConfig(Properties properties) {
        // A value such as "240, 320" splits into two parts and sets width 240 and height 320. Any
        // other number of parts, or text that is not a number, keeps the previous size.
        String[] size = getPropertyOrDefault(properties, "MIDxlet-ScreenSize", "").split(",");
        if (size.length == 2) {
            try {
                screenWidth = Integer.valueOf(size[0].trim());
                screenHeight = Integer.valueOf(size[1].trim());
            } catch (Exception e) {
            }
        }
        // Only the text "true", in any letter case, turns the flag on; a missing key gives false.
        pauseHandler = Boolean.parseBoolean(getPropertyOrDefault(properties, "MIDxlet-PauseHandler", String.valueOf(false)));

        // The main class is the text after the last comma of MIDlet-1, trimmed, so "Game,
        // /icon.png, com.x.Main" yields "com.x.Main". This key is read directly, so properties
        // must be non-null and must contain it.
        String classDecl = properties.getProperty("MIDlet-1");
        mainClassName = classDecl.substring(classDecl.lastIndexOf(",") + 1).trim();
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static boolean isPauseHandler() {
        return pauseHandler;
    }

    public static String getMainClassName() {
        return mainClassName;
    }
}
