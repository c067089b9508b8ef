package unnamed;

import c.a.b.k;

public abstract class ScreenBase {

	/**
	 * This has no initializer here, so it stays null until it is assigned from outside.
	 */
	public GameEngine owner;

	public abstract void onStart();

	public abstract void onInput(k graphics);


	public abstract void onStop();

}
