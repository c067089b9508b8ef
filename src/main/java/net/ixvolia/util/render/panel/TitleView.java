/*
 * Panel contract that adds only setting the title text.
 */
package net.ixvolia.util.render.panel;

import net.ixvolia.util.render.comp.BasePanel;

public abstract class TitleView extends BasePanel{
	
	public abstract void setTitle(String d);

}
