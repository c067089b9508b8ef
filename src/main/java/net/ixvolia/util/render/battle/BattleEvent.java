/*
 * Final-field notice sent to BattleResourceManager observers, carrying the list index that
 * changed, a kind code, and the changed object.
 */
package net.ixvolia.util.render.battle;

import net.ixvolia.util.model.data.Entity;

public final class BattleEvent {
    public final int index;
    public final int kind;
    public final Entity payload;

    public BattleEvent(int paramInt1, int paramInt2, Entity paramEntity) {
        this.index = paramInt1;
        this.kind = paramInt2;
        this.payload = paramEntity;
    }
}
