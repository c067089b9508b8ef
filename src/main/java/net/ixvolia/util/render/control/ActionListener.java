/*
 * Callback that receives a single integer action code; implementations decide what each code
 * means.
 */
package net.ixvolia.util.render.control;

public interface ActionListener {
	
	void onAction(final int action);
}
