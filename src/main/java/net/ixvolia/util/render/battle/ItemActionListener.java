/*
 * Click handler that picks a BattleState call by the member's id at click time: 0 onTick, 1
 * onRest, 2 onDamage, 3 onHeal, 4 onLevelUp, 5 onFinish. Any other id does nothing, and the call
 * goes to whatever state bar holds then.
 */
package net.ixvolia.util.render.battle;

import android.view.View;

final class ItemActionListener implements View.OnClickListener {
    private BattleView battleView;

    ItemActionListener(BattleView paramBattle) {
        this.battleView = paramBattle;
    }

    @Override
    public final void onClick(View paramView) {
        switch (battleView.member.id) {
            default:
                return;
            case 0:
                battleView.bar.onTick();
                return;
            case 1:
                battleView.bar.onRest();
                return;
            case 2:
                battleView.bar.onDamage();
                return;
            case 3:
                battleView.bar.onHeal();
                return;
            case 4:
                battleView.bar.onLevelUp();
                return;
            case 5:
                battleView.bar.onFinish();
                break;
        }
    }
}
