/*
 * Abstract panel declaring per-character list operations: enabling and disabling entries, moving
 * them, and setting cells, bars and stats by integer index and values. Subclasses supply all of
 * the behaviour, and no state is kept here.
 */
package net.ixvolia.util.render.battle;

import net.ixvolia.util.render.comp.BasePanel;

public abstract class CharacterListBase extends BasePanel {
    public abstract void disableCharacter(int i);

    public abstract void enableAll();

    public abstract void enableCharacter(int i);

    public abstract void moveCharacter(int i, int i2, int i3);

    public abstract void recoverEnableState();

    public abstract void setCharacterBar(int i, int i2, int i3, int i4);

    public abstract void setCharacterCell(int i, int i2);

    public abstract void setCharacterEnabled(int i, int i2, boolean z);

    public abstract void setCharacterStat(int i, int i2, int i3);
}
