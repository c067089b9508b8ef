/*
 * Shows monster HP bars and keeps them current. showMonsters posts AddMonstersTask to build the
 * rows. show makes the overlay visible and registers the panel as an Observer of the dashboard's
 * battle data, and hide unregisters it. update turns each data change into an HpUpdateTask on the
 * UI thread, and the static helpers that format one row are shared by both tasks.
 */
package net.ixvolia.util.render.battle;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import game.engine.app.core.AppContext;
import net.ixvolia.R;
import net.ixvolia.util.model.data.Event;
import net.ixvolia.util.render.menu.panel.PanelBase;

public final class HpPanel extends PanelBase implements Observer {
    /**
     * Shared by every row that AddMonstersTask adds, centring each one horizontally.
     */
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);

    public HpPanel(Context context) {
        super(context);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        ViewGroup buttonView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.hp_panel, null);

        setViews(buttonView, buttonView);
    }

    static void updateHp(View hpView, int hp, int maxhp) {
        if (hpView != null) {
            // Negative hp is shown as 0. The bar holds the percent of max using integer division:
            // hp 30 of 120 gives 25, hp 119 of 120 gives 99, and a maxhp of 0 gives 0 instead of
            // dividing by zero.
            if (hp < 0)
                hp = 0;
            ((TextView) hpView.findViewById(R.id.item_name)).setText(hp + "/" + maxhp);
            int pct = 0;
            if (maxhp != 0) {
                pct = (hp * 100) / maxhp;
            }
            ((ProgressBar) hpView.findViewById(R.id.item_progressbar)).setProgress(pct);
        }

    }

    static void showHiddenHp(View hpView) {
        // A masked row shows question marks with a full bar, so the real value is not visible.
        if (hpView != null) {
            ((TextView) hpView.findViewById(R.id.item_name)).setText("?????/?????");
            ((ProgressBar) hpView.findViewById(R.id.item_progressbar)).setProgress(100);
        }

    }

    public final void showMonsters(Vector monsters) {
        AppContext.getHost().getActivity().runOnUiThread(new AddMonstersTask(this, monsters));
    }

    @Override
    public final void show() {
        setOverlayVisible(true);
        // Registration reaches the data through the singleton, so the panel observes the same
        // BattleResourceManager that the dashboard updates.
        DashboardManager.getInstance(context).monsterData.addObserver(this);
    }

    @Override
    public final void hide() {
        DashboardManager.getInstance(context).monsterData.deleteObserver(this);
    }

    @Override
    public final void update(Observable observable, Object obj) {
        // Observable runs update on the thread that notifies, so view changes are posted to the UI
        // thread. Only kind 0 is handled: its payload is the monster and its index selects the
        // row, which relies on rows having been added in monster list order. A missing row is
        // skipped.
        BattleEvent battleEvent = (BattleEvent) obj;
        if (battleEvent.kind == 0) {
            Event monster = (Event) battleEvent.payload;
            final View view = getItem(battleEvent.index);
            if (view != null)
                AppContext.getHost().getActivity().runOnUiThread(new HpUpdateTask(this, monster, view));
        }
    }
}
