package net.ixvolia.util.render.menu;

import java.util.Observable;

import net.ixvolia.util.render.Renderable;

/**
 * Holds an int state for Renderable and can take observers as an Observable.
 */
public abstract class OverlayBase
        extends Observable
        implements Renderable
{
    /**
     * Starts at 0 and changes only through setState.
     */
    private int state = 0;
    
    protected OverlayBase() {
    }
    
    @Override
    public final int getState() {
        return this.state;
    }
    
    @Override
    public final void setState(int state) {
        this.state = state;
    }

    // Public, so the click listeners of the other packages can mark a panel changed.
    @Override
    public synchronized void setChanged() {
        super.setChanged();
    }
}
