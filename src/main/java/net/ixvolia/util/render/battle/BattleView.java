/*
 * Builds the battle command panel for one party member and routes its buttons and menus to the
 * BattleState held in bar. The constructor inflates a root layout, picks a body layout by member
 * id, and enables buttons from item stock, skill availability or the member's columns value. Menus
 * (monster panel, monster list, item panel, target choices) are created on first request and reuse
 * the shared selection listeners. Selections go back to bar through the ItemCallback listeners,
 * and confirmed actions go out to the ItemActions callback, which can be null, so each method that
 * uses it checks first.
 */
package net.ixvolia.util.render.battle;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Vector;

import game.engine.app.core.AppContext;
import net.ixvolia.util.model.GameData;
import net.ixvolia.util.model.data.Character;
import net.ixvolia.util.model.data.Entity;
import net.ixvolia.util.model.data.Event;
import net.ixvolia.util.model.data.Message;
import net.ixvolia.util.model.data.Skill;
import net.ixvolia.util.model.data.Stage;
import net.ixvolia.util.render.LayoutUtils;
import net.ixvolia.util.render.Renderable;
import net.ixvolia.util.render.battle.mode.BattleState;
import net.ixvolia.util.render.comp.BasePanel;
import net.ixvolia.util.render.menu.panel.ChoicePanel;
import net.ixvolia.util.render.menu.panel.ItemPanel;
import unnamed.DataReader;

public final class BattleView extends BasePanel {

    static {
        new Event("", 0, 0, 0, 0, 0, 0, 0, 0, 0, false, null, 0, 0);
    }

    /**
     * Receives confirmed actions; it stays null until setCallback is called.
     */
    net.ixvolia.util.render.control.ItemActions callback;
    private MonsterListPanel monsterMenu;
    net.ixvolia.util.render.menu.panel.ItemPanel itemMenu;

    private View.OnClickListener retryListener;
    private View.OnClickListener endListener;
    private View.OnClickListener skipListener;
    private MonsterPanel popupMenu;
    private ChoicePanel targetMenu;
    private ViewGroup container;
    private ViewGroup root;
    Stage member;
    private Context context;
    private ItemCallbackA useListener;
    private ItemCallbackB releaseListener;
    private ItemCallbackC cancelListener;
    /**
     * The click and selection listeners read this field each time they fire, so replacing it
     * redirects all of them at once.
     */
    BattleState bar;
    /**
     * Item chosen for a target; confirmItemUse and recoverMagic consume it and reset it to null,
     * so a second confirm does nothing.
     */
    Entity selectedItem = null;
    /**
     * Item being used; UseItemClickListener consumes it and clears it.
     */
    Entity usingItem = null;
    /**
     * Fetched once when the view is built, and read by the constructor's skill checks.
     */
    private GameData gameConfig = AppContext.getDataHolder().getGameData();

    /**
     * The static overload shows a renderable through LayoutUtils, while the instance overload with
     * a BattleState only swaps bar.
     */
    public static void showInBattle(Renderable paramRenderable){

        LayoutUtils.showWithParamsAsync(paramRenderable,LayoutUtils.createLayoutParams(20));
    }
    // The battle states switch the bar state through this name.
    public final void showInBattle(BattleState state){ setBarState(state); }
    public static void hideInBattle(Renderable paramRenderable){
        LayoutUtils.hideAsync(paramRenderable);
    }

    /**
     * Listeners are created before any view so the buttons below can be wired to them; bar starts
     * with the renderer DataReader.createRenderer gives for this view until a state calls
     * setBarState.
     */
    public BattleView(Context context,final Stage state){
        int bodyLayout;

        this.retryListener = new RetryClickListener(this);
        this.endListener = new EndClickListener(this);
        this.skipListener = new SkipClickListener(this);
        this.useListener = new ItemCallbackA(this);
        this.releaseListener = new ItemCallbackB(this);
        this.cancelListener = new ItemCallbackC(this);
        bar = DataReader.createRenderer(0, this);

        root = (ViewGroup)LayoutInflater.from(context).inflate(2130903047,null);
        this.context = context;
        this.container = ((ViewGroup)(this.root.findViewById(2131296297)));
        // Emptied so the chosen body layout becomes its only content.
        this.container.removeAllViews();

        this.member = state;

        // Member ids 0 to 5 each map to a body layout; any other id leaves -1, and the panel gets
        // no buttons.
        switch(member.id){
            case 0:
                bodyLayout = 2130903057;
                break;
            case 1:
                bodyLayout = 2130903055;
                break;
            case 2:
                bodyLayout = 2130903056;
                break;
            case 3:
                bodyLayout = 2130903060;
                break;
            case 4:
                bodyLayout = 2130903053;
                break;
            case 5:
                bodyLayout = 2130903052;
                break;
            default:
                bodyLayout = -1;
        }

        // Every button lookup sits inside this check, because without a body layout the container
        // holds none of these views.
        if(bodyLayout != -1){
            LayoutInflater.from(this.context).inflate(bodyLayout,container,true);
            this.container.findViewById(2131296310).setOnClickListener( this.retryListener);
            this.container.findViewById(2131296313).setOnClickListener(this.endListener);
            View fixedButton = this.container.findViewById(2131296312);
            // enabled only while at least one active item is still in stock
            Message[] items = DashboardManager.getInstance(this.context).monsterData.getItemArray();
            boolean noItems;
            // A null array counts as having no items, so the button is disabled.
            if (items == null) {
                noItems = true;
            } else {
                int usable = 0;
                for (Message item : items) {
                    // An item counts only if it is non-null, enabled and has priority above zero.
                    // Example: two enabled items at priorities 0 and 2 give usable 1, so the
                    // button is enabled.
                    if (item != null && item.enabled && item.priority > 0) {
                        usable++;
                    }
                }
                noItems = usable == 0;
            }
            fixedButton.setEnabled(!noItems);
            this.container.findViewById(2131296312).setOnClickListener(skipListener);
            View local2 = this.container.findViewById(2131296311);
            boolean flag;
            // flag true disables the action button. Members 2 and 3 need at least one enabled
            // skill from the lists fetched with 100 and 101, member 4 needs columns above zero,
            // and every other member gets it enabled.
            switch(state.id){
                case 2: {
                    Skill[] skills = this.gameConfig.getSkills(100, true);
                    if (skills == null) {
                        flag = true;
                        break;
                    }
                    int count = 0;
                    for (Skill skill : skills) {
                        if (skill != null && skill.enabled) {
                            count++;
                        }
                    }
                    flag = count == 0;
                    break;
                }
                case 3: {
                    Skill[] skills = this.gameConfig.getSkills(101, true);
                    if (skills == null) {
                        flag = true;
                        break;
                    }
                    int count = 0;
                    for (Skill skill : skills) {
                        if (skill != null && skill.enabled) {
                            count++;
                        }
                    }
                    flag = count == 0;
                    break;
                }
                case 4:
                    Log.d("PRADA", "   $$$$ hunt's mp " + state.columns);
                    flag = state.columns <= 0;
                    break;
                default:
                    flag = false;
            }
            local2.setEnabled(!flag);
            // This listener reads member.id at click time to pick the BattleState call.
            this.container.findViewById(2131296311).setOnClickListener(new ItemActionListener(this));

        }
    }

    /**
     * The row's button gets a UseItemClickListener holding both msg and the row, and the row's
     * second view is hidden.
     */
    public final View createItemView(final Entity msg){
        View local = LayoutInflater.from(this.context).inflate(2130903078,null);

        // When the item in use is a group item, party highlights are reset before the row is
        // built.
        if ((this.usingItem != null) && (DataReader.isGroupItem(this.usingItem.id))){
            DashboardManager.partyList.resetHighlights();
        }

        local.findViewById(2131296356).setOnClickListener( new UseItemClickListener(this,local, msg));

        local.findViewById(2131296357).setVisibility(View.GONE);

        return local;
    }

    public final void setCallback(net.ixvolia.util.render.control.ItemActions callback){
        this.callback = callback;
    }
    /**
     * Takes effect for every listener at once, since each reads bar when it fires.
     */
    public final void setBarState(BattleState paramA){
        Log.d("PRADA", "@@@@@@@@@@@@@@@@@setBarState ->" + paramA);
        this.bar = paramA;
    }
    /**
     * Hides only the overlay, and does nothing before getTargetMenu has created the menu.
     */
    public final void hideTargetMenu(boolean force){
        if(this.targetMenu != null) {
            ChoicePanel localChoicePanel = this.targetMenu;
            localChoicePanel.setOverlayVisible(false);
        }
    }
    /**
     * Same row layout as createItemView, but the button runs RecoverClickListener for item, and
     * highlights reset when the selected item is a special type.
     */
    public final View createSellView(final Entity item){
        final View localView = LayoutInflater.from(this.context).inflate(2130903078,null);

        if ((this.selectedItem != null) && (DataReader.isSpecialType(this.selectedItem.id))){
            DashboardManager.partyList.resetHighlights();
        }

        localView.findViewById(2131296356).setOnClickListener( new RecoverClickListener(this, item, localView));

        localView.findViewById(2131296357).setVisibility(View.GONE);

        return localView;
    }

    /**
     * Built once and filled with the manager's monster Vector at that moment; later calls return
     * the same panel without refilling it.
     */
    public final MonsterPanel ensurePopupMenu(){

        if(this.popupMenu == null){
            this.popupMenu = new MonsterPanel(this.context);

            this.popupMenu.showMonsters(DashboardManager.getInstance(this.context).monsterData.getMonsters());
            this.popupMenu.setListener(this.useListener);
        }

        return popupMenu;
    }
    public final MonsterPanel getPopupMenu(){
        return this.ensurePopupMenu();
    }
    /**
     * Sends the target's posY with the selected item id, then clears selectedItem so it cannot be
     * applied twice. The cast throws unless item is a Character.
     */
    public final void confirmItemUse(Entity item)
    {
        if ((this.callback != null) && (this.selectedItem != null))
        {
            this.callback.notifyDamage(((Character)item).posY, this.selectedItem.id);
            this.selectedItem = null;
        }
    }

    public final void notifyCallbackSelect(int id){
        if(this.callback != null){
            this.callback.onSelectItem(id);
        }
    }
    public final void setSelectedItem(Entity item){ this.selectedItem = item; }

    @Override
    public final Object getView(){return root;}

    /**
     * Calls attackMonster and then onDone, in that order.
     */
    public final void notifyCallbackUse(int id){
        if(this.callback != null){
            this.callback.attackMonster(id);
            this.callback.onDone();
        }
    }
    public final void setUsingItem(Entity item){this.usingItem = item;}

    public final void notifyCallbackRelease(int id){
        if(this.callback != null){
            this.callback.notifyUse(id);
        }
    }

    /**
     * Sends the selected item id with the target Stage's id, not its posY as confirmItemUse does,
     * then clears selectedItem.
     */
    public final void recoverMagic(Entity item){
        Log.d("PRADA", "useRecoverMagic : " + item);
        if((this.callback != null) && (this.selectedItem != null)){
            this.callback.notifyHit(this.selectedItem.id, ((Stage)item).id);
            this.selectedItem = null;
        }
    }
    /**
     * The list is filled through runOnUiThread, so when called off the UI thread it may still be
     * empty when first returned.
     */
    public final MonsterListPanel getMonsterMenu(){
        if(this.monsterMenu == null){
            this.monsterMenu = new MonsterListPanel(this.context);
            Vector localVector = DashboardManager.getInstance(this.context).monsterData.getMonsters();
            AppContext.getUiHolder().getActivity().runOnUiThread(new PopulateListTask(this.monsterMenu, localVector));
            this.monsterMenu.listener = this.useListener;
        }
        return this.monsterMenu;
    }

    public final Stage getMember(){return this.member;}
    /**
     * Unlike the monster menus, the item panel is cleared and refilled from the current item table
     * on every call, so it shows current stock.
     */
    public final ItemPanel getItemMenu(){
        if(this.itemMenu == null){
            this.itemMenu = new ItemPanel(this.context);
            ((View)this.itemMenu.getView()).findViewById(2131296306).setVisibility(View.GONE);
            this.itemMenu.setListener(this.cancelListener);
        }

        this.itemMenu.clearAsync();
        ItemPanel itemPanel = this.itemMenu;
        Message[] arrayOfMessage = DashboardManager.getInstance(this.context).monsterData.getItemArray();
        itemPanel.showItems(arrayOfMessage, false);
        return this.itemMenu;
    }
    /**
     * Showing calls bar.retreat and points the party list at releaseListener; hiding calls
     * bar.advance.
     */
    @Override
    public final void show(){
        this.bar.retreat();
        DashboardManager.partyList.setListener(this.releaseListener);
    }
    @Override
    public final void hide(){
        this.bar.advance();
    }
    public final void showBattle(){
        LayoutUtils.hideAsync(this);
    }
    public final void notifyCallbackCommit(){
        if(this.callback != null)
            this.callback.onDone();
    }

    /**
     * Created once, but showChoices runs with the given mode on every call.
     */
    public final ChoicePanel getTargetMenu(int mode){
        if(this.targetMenu == null){
            this.targetMenu = new ChoicePanel(this.context);
            ((View)this.targetMenu.getView()).findViewById(2131296306).setVisibility(View.GONE);
            this.targetMenu.setListener(this.cancelListener);
        }
        this.targetMenu.showChoices(mode,true);
        return this.targetMenu;
    }

    public final void hideTargetMenuView(){

        LayoutUtils.hideAsync(this.targetMenu);
    }
    /**
     * Hides only the overlay, and does nothing before getItemMenu has created the menu.
     */
    public final void hideItemMenu(boolean flag){

        if(this.itemMenu != null)
            this.itemMenu.setOverlayVisible(false);
    }

}
