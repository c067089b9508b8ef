/*
 * Runs a two-step pick: an ItemPanel list and a selectable ChatListView action bar sit together in
 * one GroupRenderable. show makes this panel the list's listener, fills the list from the engine
 * data's messages and starts observing the engine model. hide drops both listeners and the
 * observer, and removes the last confirm dialog. Each pick in the list installs a new action-bar
 * listener, and that listener opens the dialog. Model updates with code 2 reload the list and the
 * bar only while the panel is shown.
 */
package net.ixvolia.util.render.menu;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Observable;
import java.util.Observer;

import game.engine.app.core.AppContext;
import net.ixvolia.R;
import net.ixvolia.util.model.data.Entity;
import net.ixvolia.util.render.GroupRenderable;
import net.ixvolia.util.render.LayoutUtils;
import net.ixvolia.util.render.chat.ChatListView;
import net.ixvolia.util.render.comp.BasePanel;
import net.ixvolia.util.render.menu.callback.SelectionListener;
import net.ixvolia.util.render.menu.panel.ItemPanel;
import unnamed.DataReader;

/**
 * Two-step picker. Selecting an entity in the item list arms the action bar. Selecting a second
 * entity there opens a confirm dialog, which calls notifyPair2 on the pair.
 */
public final class DetailPanel extends BasePanel implements Observer, SelectionListener {

	/**
	 * Kept so the listeners can inflate the dialog and reach the MainMenu singleton.
	 */
	Context context;
	
	/**
	 * Holds the last dialog inflated; hide removes it when set. It is not cleared when the
	 * dialog's buttons remove it.
	 */
	View contentView;
	
	private GroupRenderable panelHost;
	
	ItemPanel itemList;
	
	ChatListView actionBar;
	
	public DetailPanel(Context context) {
		this.context = context;
		panelHost = new GroupRenderable(context);
		itemList = new ItemPanel(context);
		actionBar = new ChatListView(context);
		actionBar.setSelectable(true);
		panelHost.addChild(itemList);
		panelHost.addChild(actionBar);
		
	    // The cast requires ItemPanel.getView to return a View; if its layout lacks
	    // itemlist_close_button, findViewById gives null and the next line throws
	    // NullPointerException.
	    View view = (View) itemList.getView();
		View close = view.findViewById(R.id.itemlist_close_button);
		close.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view) {
				// Closing hands control back to the main menu by re-enabling and showing its
				// button bar.
				LayoutUtils.hideAsync(DetailPanel.this);
				MainMenu.getInstance(context).setButtonsEnabled(true);
				MainMenu.getInstance(context).showButtons();
			}
		});
	}
	
	@Override
	public final void onSelect(final Entity entity) {
		// The list is frozen so no other item can be picked while the bar waits for the second
		// choice.
		this.itemList.setActive(false);
		this.actionBar.selectFirst();
		this.actionBar.setInteractive(true);
		this.actionBar.setListener(new SelectionListener() {
			@Override
			public final void onSelect(final Entity selected) {
				// Overwrites the field on every second pick, so hide only knows about the newest
				// dialog.
				contentView = LayoutInflater.from(context).inflate(R.layout.i_allool_dialog, null);
				actionBar.setInteractive(false);
				if (DataReader.isGroupItem(entity.id)) {
					actionBar.resetHighlights();
				}
				View yes = contentView.findViewById(R.id.allool_positive);
				yes.setOnClickListener(new View.OnClickListener() {
					public final void onClick(View view) {
						Log.d("PRADA", "   use Item : " + entity.id + " : " + selected.id);
						// Argument order is fixed: the item picked in the list first, then the
						// entry picked in the bar.
						AppContext.getEngine().getModel().notifyPair2(entity.id, selected.id);
						LayoutUtils.removeViewAsync(contentView);
						// Both buttons restore the same state, so yes and no each leave the list
						// and bar usable again.
						itemList.setActive(true);
						actionBar.setActive(true);
						actionBar.highlightAll();
					}
				});
				View no = contentView.findViewById(R.id.allool_negative);
				no.setOnClickListener(new View.OnClickListener() {
					public final void onClick(View view) {
						LayoutUtils.removeViewAsync(contentView);
						itemList.setActive(true);
						actionBar.setActive(true);
						actionBar.highlightAll();
					}
				});
				LayoutUtils.setLayoutAsync(contentView, LayoutUtils.createLayoutParams(3));
				// Dropping the listener makes it one-shot: further bar picks do nothing until a
				// new list pick calls onSelect again.
				actionBar.setListener(null);
			}
		});
	}
	
	@Override
	public final void show() {
		panelHost.show();
		itemList.setListener(this);
		refreshState();
		itemList.setActive(true);
		actionBar.showItems();
		// Observable.addObserver skips an observer already present, so repeated show calls add no
		// duplicates. hide must delete it, or updates keep arriving while the panel is hidden.
		AppContext.getEngine().getModel().addObserver(this);
		LayoutUtils.showWithParamsAndAnim(itemList, LayoutUtils.createLayoutParams(20), R.anim.zoom_enter);
		LayoutUtils.showWithParamsAndAnim(actionBar, LayoutUtils.presetLayoutParams(9), R.anim.zoom_enter);
	}
	
	@Override
	public final void hide() {
		panelHost.hide();
		// Clearing the bar listener drops a second step still pending, so reopening starts from a
		// list pick.
		actionBar.setListener(null);
		itemList.setListener(null);
		AppContext.getEngine().getModel().deleteObserver(this);
		LayoutUtils.hideAsync(itemList);
		LayoutUtils.hideAsync(actionBar);
		if (contentView != null) {
			LayoutUtils.removeViewAsync(contentView);
		}
	}

	@Override
	public final Object getView() {
		return panelHost.getView();
	}
	
	/**
	 * The list is cleared before it is refilled, so entries from an earlier fill do not remain.
	 */
	private void refreshState() {
		itemList.clearAsync();
		itemList.showItems(AppContext.getEngine().getData().getMessages(), true);
	}
	
	@Override
	public final void update(Observable observable, Object object) {
		// The argument must be an Integer. Only code 2 reloads the list and the action bar; other
		// codes are ignored.
		Integer code = (Integer) object;
		// A null argument throws NullPointerException here when it is unboxed for the switch.
		switch (code) {
			case 2 :
				refreshState();
				actionBar.showItems();
				break;
		}
	}

}
