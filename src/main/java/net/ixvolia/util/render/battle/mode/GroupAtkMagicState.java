/*
 * Handles the battle step after an attack magic is chosen, and only onConfirm does any work. It
 * stores the chosen entity and opens the monster menu or the popup menu depending on the entity's
 * id. It then hides the target menu and gives the bar renderer 11 from DataReader. All other
 * callbacks are empty.
 */
package net.ixvolia.util.render.battle.mode;

import android.util.Log;
import net.ixvolia.util.model.data.Entity;
import net.ixvolia.util.render.battle.BattleView;
import unnamed.DataReader;

/**
 * All Atk Magic 메뉴가 선택되었을 때
 */
public final class GroupAtkMagicState extends BattleState {

	public GroupAtkMagicState(BattleView manager) {
		super(manager);
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onSelect(Entity object) {

	}

	@Override
	public void onAction(Entity object) {
		
	}

	@Override
	public void onConfirm(Entity object) {
		
		// The entity is stored before either branch runs, so both paths see it.
		this.battle.setSelectedItem(object);
		
		boolean bGroup = false;
		int iID = object.id;
		Log.d("PRADA", "!@@isGroupAtkMagic " + iID);
		// Ids 2, 4 and 5 set bGroup and open the monster menu; any other id, e.g. 3, leaves bGroup
		// false and opens the popup menu.
		switch(iID) {
			// codes of magic that targets the whole group
			case 2:
			case 4:
			case 5:
				bGroup = true;
				break;
		}
		
		if(bGroup) {
			this.battle.showInBattle(this.battle.getMonsterMenu());
		} else {
			this.battle.showInBattle(this.battle.getPopupMenu());
		}
		
		this.battle.hideTargetMenuView();
		
        this.battle.setBarState( DataReader.createRenderer(11, this.battle) );
	}

	@Override
	public void onResume() {

	}

	@Override
	public void onRest() {

	}

	@Override
	public void onStop() {

	}

	@Override
	public void onFinish() {
		
	}

	@Override
	public void onDamage() {
		
	}

	@Override
	public void onHeal() {
		
	}

	@Override
	public void onLevelUp() {
		
	}

	@Override
	public void onTick() {
		
	}
}
