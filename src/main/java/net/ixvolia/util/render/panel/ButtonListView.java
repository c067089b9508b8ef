/*
 * Panel contract for setting or clearing titled buttons and reporting a picked button's index to a
 * listener.
 */
package net.ixvolia.util.render.panel;

import net.ixvolia.util.render.comp.BasePanel;

public abstract class ButtonListView extends BasePanel {

	public abstract void setItemListener(ItemSelectListener listener);
	public abstract void setButtons(String[] buttonList);
	public abstract void clearButtons();
}
