/*
 * Runs the same list-then-bar pick as DetailPanel. Here the list is a ChoicePanel, and the list
 * and bar are shown and hidden directly through LayoutUtils, with no host renderable. getView
 * returns a bare View made in the constructor. show makes this panel the list's listener, loads
 * the choices and starts observing the engine model; hide undoes both. Each confirm dialog is held
 * only by its own button listeners, so only those buttons remove it. Model updates with code 1
 * reload the choices and the bar.
 */
package net.ixvolia.util.render.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Observable;
import java.util.Observer;

import game.engine.app.core.AppContext;
import net.ixvolia.R;
import net.ixvolia.util.model.data.Entity;
import net.ixvolia.util.render.LayoutUtils;
import net.ixvolia.util.render.chat.ChatListView;
import net.ixvolia.util.render.comp.BasePanel;
import net.ixvolia.util.render.menu.callback.SelectionListener;
import net.ixvolia.util.render.menu.panel.ChoicePanel;
import unnamed.DataReader;

/**
 * Same two-step flow as DetailPanel, but the choices come from a ChoicePanel and confirming calls
 * notifyPair1.
 */
public final class SimpleDetailPanel extends BasePanel implements Observer, SelectionListener {

	Context context;
	
	/**
	 * A bare View with no content. It is returned by getView, because the list and the bar are
	 * laid out separately.
	 */
	private View placeholderView;
	
	ChoicePanel itemList;
	
	ChatListView actionBar;
	
	public SimpleDetailPanel(Context context) {
		placeholderView = new View(context);
		itemList = new ChoicePanel(context);
		actionBar = new ChatListView(context);
		this.context = context;
		
	    // The cast requires ChoicePanel.getView to return a View; without itemlist_close_button in
	    // it, findViewById gives null and the next line throws NullPointerException.
	    View view = (View) itemList.getView();
		View close = view.findViewById(R.id.itemlist_close_button);
		close.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view) {
				LayoutUtils.hideAsync(SimpleDetailPanel.this);
				MainMenu.getInstance(context).setButtonsEnabled(true);
				MainMenu.getInstance(context).showButtons();
			}
		});
	}
	
	@Override
	public final void onSelect(final Entity entity) {
		// The list is frozen until the dialog's yes or no button makes it active again.
		this.itemList.setActive(false);
		this.actionBar.selectFirst();
		this.actionBar.setInteractive(true);
		this.actionBar.setListener(new SelectionListener() {
			@Override
			public final void onSelect(final Entity selected) {
				// A local, not a field, so every dialog can only be removed through its own
				// buttons.
				final View panelView = LayoutInflater.from(context).inflate(R.layout.i_allool_dialog, null);

				// Here highlights reset before the bar is made non-interactive; DetailPanel does
				// these in the opposite order.
				if (DataReader.isSpecialType(entity.id)) {
					actionBar.resetHighlights();
				}
				actionBar.setInteractive(false);
				View yes = panelView.findViewById(R.id.allool_positive);
				yes.setOnClickListener(new View.OnClickListener() {
					public final void onClick(View view) {
						// Passes the list pick's id first and the bar pick's id second.
						AppContext.getEngine().getModel().notifyPair1(entity.id, selected.id);
						LayoutUtils.removeViewAsync(panelView);
						itemList.setActive(true);
						actionBar.setActive(true);
						actionBar.highlightAll();
					}
				});
				View no = panelView.findViewById(R.id.allool_negative);
				no.setOnClickListener(new View.OnClickListener() {
					public final void onClick(View view) {
						LayoutUtils.removeViewAsync(panelView);
						itemList.setActive(true);
						actionBar.setActive(true);
						actionBar.highlightAll();
					}
				});
				
				LayoutUtils.setLayoutAsync(panelView, LayoutUtils.createLayoutParams(3));
				// One-shot, as in DetailPanel: the next bar pick needs another list pick first.
				actionBar.setListener(null);
			}
		});
	}
	
	@Override
	public final void show() {
		itemList.setListener(this);
		// Active again even when the panel was closed after an item was picked, as in DetailPanel.
		itemList.setActive(true);
		actionBar.showItems();
		// Same call as the code-1 update, so opening the panel and a code-1 notification load the
		// list the same way.
		itemList.showChoices(200, false);
		AppContext.getEngine().getModel().addObserver(this);
		LayoutUtils.showWithParamsAndAnim(itemList, LayoutUtils.createLayoutParams(20), R.anim.zoom_enter);
		LayoutUtils.showWithParamsAndAnim(actionBar, LayoutUtils.presetLayoutParams(9), R.anim.zoom_enter);
	}
	
	@Override
	public final void hide() {
		actionBar.setListener(null);
		// Unlike DetailPanel's hide, this one also restores the bar's highlights, so a cancelled
		// pick leaves none reset.
		actionBar.highlightAll();
		itemList.setListener(null);
		AppContext.getEngine().getModel().deleteObserver(this);
		LayoutUtils.hideAsync(itemList);
		LayoutUtils.hideAsync(actionBar);
	}

	@Override
	public final Object getView() {
		// Returned in place of a host view; the list and bar are shown through LayoutUtils on
		// their own.
		return placeholderView;
	}
	
	@Override
	public final void update(Observable observable, Object object) {
		// The argument must be an Integer. Only code 1 is handled here; code 2 belongs to
		// DetailPanel.
		Integer code = (Integer) object;
		// A null argument throws NullPointerException here when it is unboxed for the switch.
		switch (code) {
			case 1 :
				itemList.showChoices(200, false);
				actionBar.showItems();
				break;
		}
	}

}
