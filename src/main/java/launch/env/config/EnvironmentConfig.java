package launch.env.config;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The build environment, read once from the manifest's "env" meta-data (1 is the trial build).
 * Until init runs it is -1, which no caller treats as a known environment.
 */
public final class EnvironmentConfig {
	private static int env = -1;

	public static void init(final Context context) {
		try {
			env = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("env");
		} catch (final PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	public static int getEnv() {
		return env;
	}
}
