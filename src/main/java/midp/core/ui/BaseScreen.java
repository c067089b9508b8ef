package midp.core.ui;

import android.content.Context;
import android.view.View;

import j2ab.android.config.MidletConfig;
import j2ab.android.queue.input.KeyTouchListener;
import j2ab.android.surface.GameView;
import j2ab.android.surface.SurfaceUtil;

/**
 * A canvas: a screen the game paints itself, with key callbacks. Its size is the logical screen
 * size of the JAD (MIDxlet-ScreenSize).
 */
public abstract class BaseScreen extends DisplayItem {
	private GameView view;

	public abstract void paint(BitmapFrame g);

	public void keyPressed(int keyCode) {
	}

	public void keyReleased(int keyCode) {
	}

	/**
	 * The game action of a key code: UP 1, LEFT 2, RIGHT 5, DOWN 6, FIRE 8, else 0.
	 */
	public static int toGameAction(int keyCode) {
		switch (keyCode) {
		case -1:
			return 1;
		case -2:
			return 6;
		case -3:
			return 2;
		case -4:
			return 5;
		case -5:
			return 8;
		default:
			return 0;
		}
	}

	public int getWidth() {
		return MidletConfig.getScreenWidth();
	}

	public int getHeight() {
		return MidletConfig.getScreenHeight();
	}

	/**
	 * Paints the whole screen at once through the surface, if it is shown.
	 */
	public void repaint() {
		final GameView v = view;
		if (v != null) {
			v.repaint(0, 0, v.getView().getWidth(), v.getView().getHeight());
		}
	}

	public void serviceRepaints() {
	}

	protected void showNotify() {
	}

	@Override
	public void onShow() {
		showNotify();
	}

	@Override
	View getView(Context context) {
		if (view == null) {
			view = SurfaceUtil.createSurface(context, MidletController.display, this);
			final KeyTouchListener listener = new KeyTouchListener();
			view.getView().setOnKeyListener(listener);
			view.getView().setOnTouchListener(listener);
			view.getView().setFocusableInTouchMode(true);
		}
		return view.getView();
	}
}
