package net.ixvolia.fc1sd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import j2ab.android.surface.SurfaceUtil;
import midp.core.ui.BaseScreen;
import midp.core.ui.BitmapFrame;
import midp.core.ui.MidletController;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): launches OpeningView as Android would, goes on to J2ABMIDletActivity
 * as the end of the intro does, and saves a PNG of each screen it reaches under target/.
 * Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public class Start {

	static void savePng(final Activity activity, final String name) throws Exception {
		ShadowLooper.idleMainLooper();
		final View root = activity.getWindow().getDecorView();
		final Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(bitmap);
		root.draw(canvas);
		// The game's canvas draws on its own surface, which a view drawing leaves out: paint its frame
		// into the buffer as GameSurfaceView does and lay it under the overlays.
		if (activity instanceof J2ABMIDletActivity && MidletController.getDisplay(null).getCurrent() instanceof BaseScreen) {
			final Bitmap frame = SurfaceUtil.createBuffer();
			((BaseScreen) MidletController.getDisplay(null).getCurrent()).paint(new BitmapFrame(frame));
			canvas.drawBitmap(frame, 0, 0, null);
			root.draw(canvas);
		}
		try (FileOutputStream out = new FileOutputStream("target/screen-" + name + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved target/screen-" + name + ".png");
	}

	@Test
	public void run() throws Exception {
		// The stand-in servers beside the app: the recorder reached through the JVM's proxy settings,
		// the catalog at the port of the jad key Fc1-Catalog-Url.
		new unnamed.RecorderServer(8090, new java.io.File("target/recorder"), 86400000L);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "8090");
		new app.menu.CatalogServer(8091, app.menu.CatalogServer.class.getResourceAsStream("catalog.txt"));
		final OpeningView opening = Robolectric.buildActivity(OpeningView.class).setup().get();
		savePng(opening, "1-opening");
		shadowOf(opening.videoView).getOnCompletionListener().onCompletion(null);
		final Intent next = shadowOf(opening).getNextStartedActivity();
		final Activity game = Robolectric.buildActivity(J2ABMIDletActivity.class, next).setup().get();
		for (int i = 0; i < 50 && !(MidletController.getDisplay(null).getCurrent() instanceof BaseScreen); i++) {
			Thread.sleep(100);
		}
		Thread.sleep(1500);
		savePng(game, "2-title");
	}
}
