/*
 * Base panel type whose subclasses also react to a numeric mode through setMode.
 */
package net.ixvolia.util.render.mode;

import net.ixvolia.util.render.comp.BasePanel;

public abstract class ModeScreen
        extends BasePanel
{

    public abstract void setMode(int mode);

}
