/*
 * The three-button battle control bar. The right button expands through ExpandClickListener, the
 * centre button starts or confirms through MainClickListener, and the left button stops through
 * StopClickListener. Each listener edits the package-visible button fields and the locked flag
 * directly, then reports a code through notifyState to the listener, which DashboardManager sets
 * to itself. View changes requested from other threads are posted to the UI thread as
 * EnableButtonsTask or EscapeStateTask.
 */
package net.ixvolia.util.render.battle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import game.engine.app.core.AppContext;
import net.ixvolia.R;
import net.ixvolia.util.model.GameData;
import net.ixvolia.util.model.GameModel;
import net.ixvolia.util.render.control.ActionListener;
import net.ixvolia.util.render.menu.OverlayPanel;

public final class ControlPanel extends OverlayPanel {
    /**
     * True while the side buttons are hidden and the centre button shows its alternate image;
     * while it is set, EnableButtonsTask leaves the centre button's enabled state alone.
     */
    boolean locked = false;
    private View.OnClickListener firstClickListener = new ExpandClickListener(this);
    private View.OnClickListener secondClickListener = new MainClickListener(this);
    private View.OnClickListener thirdClickListener = new StopClickListener(this);

    private ViewGroup root;

    View primaryButton;
    ImageView mainButton;
    ImageView escapeButton;

    GameModel battle;
    private GameData settings;
    private ActionListener listener;

    public ControlPanel(Context context) {
        super(context);

        root = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.control_panel, null);
        // The game model and game data are read from the session once, here, and kept for the
        // panel's lifetime.
        battle = AppContext.getSession().getModel();
        settings = AppContext.getSession().getData();

        primaryButton = root.findViewById(R.id.rightBtn);
        primaryButton.setOnClickListener(firstClickListener);

        escapeButton = (ImageView) root.findViewById(R.id.leftBtn);
        escapeButton.setOnClickListener(thirdClickListener);

        mainButton = (ImageView) root.findViewById(R.id.centerBtn);
        mainButton.setOnClickListener(secondClickListener);
    }

    public final void setListener(ActionListener actionlistener) {
        listener = actionlistener;
    }

    public final void setEnabledState(boolean flag) {
        // Posted to the UI thread so that callers on any thread can use it.
        AppContext.getHost().getActivity().runOnUiThread(new EnableButtonsTask(this, flag));
    }

    @Override
    public final void show() {
        // show returns the panel to its unlocked start layout: the escape button state follows
        // settings.isPaused(), both side buttons are VISIBLE (0), the centre button shows the
        // start image, and all buttons are enabled.
        locked = false;

        boolean enabled = settings.isPaused();
        AppContext.getHost().getActivity().runOnUiThread(new EscapeStateTask(this, enabled));

        primaryButton.setVisibility(0);
        escapeButton.setVisibility(0);

        mainButton.setImageResource(R.drawable.start);
        setEnabledState(true);
    }

    protected final void notifyState(int state) {
        // With no listener set, the code is dropped.
        if (listener != null)
            listener.onAction(state);
    }

    @Override
    public final void hide() {
    }

    @Override
    public final Object getView() {
        return root;
    }

    @Override
    protected final ViewGroup getContainer() {
        return root;
    }

}
