/*
 * Abstract base for battle input states. Every subclass answers the same callbacks against one
 * shared BattleView, and most leave them empty. advance and retreat switch the view to the
 * renderers DataReader.createRenderer builds for codes 0 and 1.
 */
package net.ixvolia.util.render.battle.mode;

import net.ixvolia.util.model.data.Entity;
import net.ixvolia.util.render.battle.BattleView;
import unnamed.DataReader;

public abstract class BattleState {
    /**
     * Set by the constructor; every subclass acts only through this view.
     */
    protected BattleView battle;

    public abstract void onStart();
    public abstract void onFinish();
    
    public abstract void onTick();
    public abstract void onResume();
    public abstract void onStop();
    
    public abstract void onSelect(final Entity item);
    public abstract void onConfirm(final Entity item);
    public abstract void onAction(final Entity item);
    
    public abstract void onDamage();
    public abstract void onHeal();
    public abstract void onLevelUp();
    public abstract void onRest();
    

    public BattleState(final BattleView battle) {
        super();
        this.battle = battle;
    }

    public final void advance() {
        this.battle.showInBattle(DataReader.createRenderer(0, this.battle));
    }

    public final void retreat() {
        this.battle.showInBattle(DataReader.createRenderer(1, this.battle));
    }
}
