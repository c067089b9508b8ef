/*
 * Panel contract for setting a name, a text and an image picked by an int code.
 */
package net.ixvolia.util.render.panel;

import net.ixvolia.util.render.comp.BasePanel;

public abstract class StaffView extends BasePanel{
	
	public abstract void setStaffName(String name);
	public abstract void setStaffText(String text);
	public abstract void setStaffImage(int resId);

}
