package j2ab.android.display;

/**
 * What a game surface is shown for (the Display).
 */
public interface GameTarget {
}
