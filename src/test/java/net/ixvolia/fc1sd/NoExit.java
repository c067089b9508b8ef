package net.ixvolia.fc1sd;

import java.security.Permission;

/** Runs app code whose exit paths call System.exit, turning the exit into a SecurityException. */
public final class NoExit {
	public static Throwable run(final Runnable action) {
		final SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(final Permission perm) {
			}

			@Override
			public void checkExit(final int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			action.run();
			return null;
		} catch (final Throwable t) {
			return t;
		} finally {
			System.setSecurityManager(before);
		}
	}
}
