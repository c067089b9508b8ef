/*
 * Base for screens drawn on an owner GameCanvas through start, paint and update hooks.
 */
package unnamed;

import midp.core.ui.BitmapFrame;

public abstract class ScreenBase {

	public GameCanvas owner;

	public abstract void onStart();

	public abstract void paint(BitmapFrame graphics);


	public abstract void update();

}
