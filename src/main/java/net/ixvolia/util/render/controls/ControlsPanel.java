/*
 * Shows a price list of the game's options next to a price panel holding the lives count, and
 * routes a selection through a confirmation view before the game controller gets it. show
 * registers the panel as the list's selection listener and as an observer of the controller, and
 * hide undoes both. update refreshes both displays when the controller notifies event 3. onSelect
 * disables the list and adds the confirmation view, whose buttons ControlsClickListener handles
 * and which turns the list back on.
 */
package net.ixvolia.util.render.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import java.util.Observable;
import java.util.Observer;

import game.engine.app.core.AppContext;
import net.ixvolia.R;
import net.ixvolia.util.model.data.Entity;
import net.ixvolia.util.render.LayoutUtils;
import net.ixvolia.util.render.comp.BasePanel;
import net.ixvolia.util.render.comp.PricePanel;
import net.ixvolia.util.render.menu.callback.SelectionListener;
import net.ixvolia.util.render.menu.panel.PriceListPanel;

public final class ControlsPanel
        extends BasePanel
        implements Observer, SelectionListener
{

    /**
     * Placeholder View returned by getView; the visible content is the list and price panel shown
     * in show.
     */
    private View view;
    /**
     * Inflated once and reused; package visible so ControlsClickListener can tell its buttons
     * apart and remove it.
     */
    View panelView;
    PriceListPanel menu;

    /**
     * Entity picked in the list, held until the confirmation is answered, then cast to Option if
     * OK was pressed.
     */
    Entity selectedItem;
    private PricePanel playerControls;

    public ControlsPanel(final Context ctx)
    {
        view = new View(ctx);
        menu = new PriceListPanel(ctx);
        playerControls = new PricePanel(ctx);
        final LayoutInflater inflater = LayoutInflater.from(ctx);
        panelView = inflater.inflate(R.layout.alert, null);

        final ControlsClickListener clickListener = new ControlsClickListener(this);
        // OK and cancel share one listener, which tells them apart by comparing the clicked view.
        panelView.findViewById(R.id.btn_panel_ok).setOnClickListener(clickListener);
        panelView.findViewById(R.id.btn_panel_cancel).setOnClickListener(clickListener);

        final ImageView image = (ImageView) panelView.findViewById(R.id.panel_image);
        image.setImageResource(R.drawable.money);
        ((ImageView) panelView.findViewById(R.id.btn_panel_ok)).setImageResource(R.drawable.ok);
        ((ImageView) panelView.findViewById(R.id.btn_panel_cancel)).setImageResource(R.drawable.cancel);

        final View menuRoot = (View) menu.getView();
        menuRoot.findViewById(R.id.btn_back).setOnClickListener(new ControlsBackClickListener(this));
    }

    /**
     * The lives count is shown through the price panel's setPrice.
     */
    private void setMode(final int mode)
    {
        playerControls.setPrice(mode);
    }

    @Override
    public final void onSelect(Entity entity)
    {
        selectedItem = entity;
        menu.setActive(false);

        // The list stays inactive until ControlsClickListener sets it active again.
        LayoutUtils.setLayoutAsync(panelView, LayoutUtils.createLayoutParams(3));
    }

    @Override
    public final void show()
    {
        menu.setListener(this);

        menu.showPrices(AppContext.getGame().getData().getOptions());
        setMode(AppContext.getGame().getData().getLives());

        AppContext.getGame().getController().addObserver(this);

        LayoutUtils.showWithParamsAsync(menu, LayoutUtils.createLayoutParams(20));
        LayoutUtils.showWithParamsAsync(playerControls, LayoutUtils.createLayoutParams(24));
    }

    @Override
    public final void hide()
    {
        menu.setListener(null);
        AppContext.getGame().getController().deleteObserver(this);
        LayoutUtils.hideAsync(menu);
        LayoutUtils.hideAsync(playerControls);
    }

    @Override
    public final Object getView()
    {
        return view;
    }

    @Override
    public final void update(Observable observable, Object data)
    {
        // data is cast to Integer and unboxed, so a notification with any other type or with null
        // throws here.
        final Integer event = (Integer) data;
        if (event == 3)
        {
            menu.showPrices(AppContext.getGame().getData().getOptions());
            setMode(AppContext.getGame().getData().getLives());
        }
    }

}
