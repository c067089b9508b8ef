/*
 * Panel contract for adding typed messages with a value and setting the top and bottom numbers.
 */
package net.ixvolia.util.render.panel;

import net.ixvolia.util.render.comp.BasePanel;

public abstract class MessageView extends BasePanel {
	
	//실제 아이템 추가
	public abstract void showMessage(int type, String msg, int value);

	public abstract void setTopValue(int value);
	
	public abstract void setBottomValue(int value);
}
