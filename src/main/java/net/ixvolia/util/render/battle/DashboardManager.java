/*
 * A process-wide singleton that drives the battle dashboard. It owns the control bar, the HP panel
 * of monsters, the shared party list, and a BattleResourceManager holding the battle data. Game
 * callbacks update that data by id, but only while the state machine reports it is active, and the
 * HP panel watches the data as an Observer. Button presses come back through onAction and are
 * handed to the state machine. show and hide bracket a battle: show initialises the data, and hide
 * resets it and finishes the state machine.
 */
package net.ixvolia.util.render.battle;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import net.ixvolia.util.render.LayoutUtils;
import net.ixvolia.util.render.control.ActionController;
import net.ixvolia.util.render.control.ActionListener;
import net.ixvolia.util.render.battle.state.DashboardState;
import unnamed.DataReader;

public final class DashboardManager extends CharacterListBase implements ActionListener {
    private View rootView;

    public ControlPanel controlPanel;
    public static ItemListPanel partyList;
    private HpPanel hpPanel;
    private RelativeLayout.LayoutParams panelLayoutParams;

    public BattleResourceManager monsterData = new BattleResourceManager();
    public DashboardState stateMachine;
    private static DashboardManager instance;

    private DashboardManager(Context context) {
        // The state machine is built by DataReader with this manager passed in, before any panel
        // exists.
        stateMachine = DataReader.createDrawer(0, this);
        rootView = new View(context);
    }

    /**
     * Only the first call uses the context; later calls return the existing instance whatever
     * context they pass.
     */
    public static DashboardManager getInstance(Context context) {
        if (instance == null) {
            instance = new DashboardManager(context);
            instance.controlPanel = new ControlPanel(context);
            instance.controlPanel.setListener(instance);
            // The control bar's layout params come from createLayoutParams(36) with a fixed left
            // margin added.
            instance.panelLayoutParams = LayoutUtils.createLayoutParams(36);

            instance.panelLayoutParams.leftMargin = 130;

            instance.hpPanel = new HpPanel(context);
            // partyList is static, so every access goes through this one shared list.
            instance.partyList = new ItemListPanel(context);

            // This must run after controlPanel and partyList are built, since disableButtons
            // touches both.
            instance.disableButtons();
        }
        return instance;
    }

    @Override
    public final void setCharacterCell(int id, int value) {
        // The list position is looked up by id, and an id with no match (-1) is ignored. Unlike
        // the other setters here, this one does not check stateMachine.isActive().
        int position = monsterData.indexOfCharacterById(id);
        if (position != -1) {
            partyList.setItemImage(position, value);
        }
    }

    @Override
    public final void setCharacterStat(int id, int status, int position) {
        int index = monsterData.indexOfCharacter(id);
        // Each data update is skipped when the id is unknown or the state machine is not active,
        // so callbacks that arrive outside an active battle change nothing.
        if (index != -1 && stateMachine.isActive()) {
            monsterData.setCharacterPosition(index, status, position);
        }
    }

    @Override
    public final void setCharacterBar(int type, int id, int hp, int hpmax) {
        int index;
        // Type 0 addresses monsters and type 1 party characters; any other type is ignored.
        switch (type) {
        case 0:
            index = monsterData.indexOfMonster(id);
            if (index != -1 && stateMachine.isActive()) {
                monsterData.setMonsterHp(index, hp, hpmax);
            }
            break;

        case 1:
            index = monsterData.indexOfCharacter(id);
            if (index != -1 && stateMachine.isActive()) {
                monsterData.setCharacterHp(index, hp, hpmax);
            }
            break;
        }
    }

    @Override
    public final void setCharacterEnabled(int id, int level, boolean hidden) {
        int index = monsterData.indexOfCharacter(id);
        if (index != -1 && stateMachine.isActive()) {
            monsterData.setCharacterFlag(index, level, hidden);
        }
    }

    @Override
    public final void show() {
        // The data is initialised first so that the monster and character lists read next are the
        // fresh ones; each panel is cleared and then refilled from them.
        monsterData.init();

        hpPanel.clearAsync();
        hpPanel.showMonsters(monsterData.getMonsters());

        partyList.clearAsync();
        partyList.refreshItems(monsterData.getCharacters());
        // A new ActionController wrapping this manager is attached on every show and detached
        // again in hide.
        partyList.setListener(new ActionController(this));

        LayoutUtils.showWithParamsAsync(controlPanel, panelLayoutParams);
        LayoutUtils.showWithParamsAsync(hpPanel, LayoutUtils.createLayoutParams(40));
        LayoutUtils.showWithParamsAsync(partyList, LayoutUtils.createLayoutParams(24));
    }

    @Override
    public final void onAction(int action) {
        Log.d("KESTREL", "dashboard state : " + stateMachine);
        // The codes come from the control bar: 0 from the expand button, 1 from the stop button, 2
        // from the centre button when unlocked and 4 when locked. Other codes are ignored.
        switch (action) {
        case 0:
            stateMachine.onPrepare();
            break;

        case 4:
            // Pending usage items are cleared before the state machine is told of the cancel.
            monsterData.clearUsage();
            stateMachine.onCancel();
            break;

        case 1:
            stateMachine.onEscape();
            break;
        case 2:
            stateMachine.onExecute();
            break;
        }
    }

    /**
     * position goes to updateMonsterHp or updateCharacterHp, with the same type and active checks
     * as setCharacterBar.
     */
    @Override
    public final void moveCharacter(int type, int id, int position) {
        int index;
        switch (type) {
        case 0:
            index = monsterData.indexOfMonster(id);
            if (index != -1 && stateMachine.isActive()) {
                monsterData.updateMonsterHp(index, position);
            }
            break;

        case 1:
            index = monsterData.indexOfCharacter(id);
            if (index != -1 && stateMachine.isActive()) {
                monsterData.updateCharacterHp(index, position);
            }
            break;
        }
    }

    @Override
    public final void hide() {
        // The data is reset before the panels are hidden, and the state machine is told last that
        // the battle has finished.
        monsterData.reset();

        LayoutUtils.hideAsync(controlPanel);
        LayoutUtils.hideAsync(hpPanel);
        LayoutUtils.hideAsync(partyList);

        // With the listener detached, list actions after hide no longer reach this manager.
        partyList.setListener((ActionController) null);

        stateMachine.onFinish();
    }

    @Override
    public final void enableCharacter(int id) {
        int id1 = monsterData.indexOfCharacterById(id);
        // enableCharacter and disableCharacter toggle the attack marker on the matching party-list
        // item.
        if (id1 != -1 && stateMachine.isActive()) {
            partyList.showAttack(true, id1);
        }
    }

    @Override
    public final Object getView() {
        return rootView;
    }

    @Override
    public final void disableCharacter(int id) {
        int id1 = monsterData.indexOfCharacterById(id);
        if (id1 != -1 && stateMachine.isActive()) {
            partyList.showAttack(false, id1);
        }
    }

    @Override
    public final void enableAll() {
        Log.d("KESTREL", " ====== battleStart ======= : " + stateMachine);
        // enableAll only hands the start of battle to the state machine.
        stateMachine.onBattleStart();

    }

    /**
     * The party list gets setLocked(false) here and setLocked(true) in enableButtons, while the
     * control bar gets the flag as named.
     */
    public final void disableButtons() {
        Log.d("KESTREL", " ====== disableBtn ======= : " + stateMachine);
        partyList.setLocked(false);
        controlPanel.setEnabledState(false);
    }

    public final void enableButtons() {
        Log.d("KESTREL", " ====== enableBtn ======= : " + stateMachine);
        partyList.setLocked(true);
        controlPanel.setEnabledState(true);
    }

    @Override
    public final void recoverEnableState() {
        stateMachine.onRecover();
    }
}
