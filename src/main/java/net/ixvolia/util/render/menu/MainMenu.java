/*
 * Builds the singleton top-level menu: a button bar inflated from a layout, plus a time label and
 * a lives display. The item, stats and inventory buttons each create their sub-panel on first use,
 * call closeAll, show that panel and disable the bar. The settings, menu and close buttons use
 * listener objects that are given this menu. setButtonsEnabled switches every bar button and shows
 * or hides the stats and the bar together; sub-panels call it with true when they close. show
 * fills the time and lives values. hide closes everything and brings back engine renderables 9, 4
 * and 7.
 */
package net.ixvolia.util.render.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import game.engine.app.core.AppContext;
import net.ixvolia.R;
import net.ixvolia.util.render.GroupRenderable;
import net.ixvolia.util.render.LayoutUtils;
import net.ixvolia.util.render.comp.BasePanel;
import net.ixvolia.util.render.comp.CounterPanel;
import net.ixvolia.util.render.comp.PricePanel;
import net.ixvolia.util.render.comp.SettingsPanel;
import net.ixvolia.util.render.comp.ViewPanel;

public final class MainMenu extends BasePanel {

	private static MainMenu instance;
	
	private GroupRenderable panelHost;
	
	private CounterPanel timeLabel;
	
	EquipMenu settingsPanel;
	
	SettingsPanel toolbar;
	
	ObservedEquipMenu historyPanel;
	
	DetailPanel detailPanel;
	
	SimpleDetailPanel simplePanel;
	
	private ViewPanel buttonBar;
	
	private PricePanel progressView;
	
	private MainMenu(final Context context) {
		// Set before the rest of construction, so getInstance returns this object even while the
		// constructor is still running.
		MainMenu.instance = this;
		panelHost = new GroupRenderable(context);
		
		View view = LayoutInflater.from(context).inflate(R.layout.s_main_menu, null);
		
		buttonBar = new ViewPanel(view);
		timeLabel = new CounterPanel(context);
		progressView = new PricePanel(context);
		
		Button itemButton = (Button) view.findViewById(R.id.mm_items);
		itemButton.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view) {
				// The panel is created only once and the same object is reused on later clicks, so
				// its state carries over between openings.
				if (settingsPanel == null) {
					settingsPanel = new EquipMenu(context);
				}

				// closeAll runs before the show, so only one sub-panel is visible at a time.
				closeAll();

				LayoutUtils.showWithParamsAndAnim(settingsPanel, LayoutUtils.createLayoutParams(20), R.anim.zoom_enter);
				setButtonsEnabled(false);
			}
		});
		Button infoButton = (Button) view.findViewById(R.id.mm_stats);
		infoButton.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view) {
				if (historyPanel == null) {
					historyPanel = new ObservedEquipMenu(context);
				}

				closeAll();

				LayoutUtils.showWithParamsAndAnim(historyPanel, LayoutUtils.createLayoutParams(20), R.anim.zoom_enter);
				setButtonsEnabled(false);
			}
		});
		Button backpackButton = (Button) view.findViewById(R.id.mm_inventory);
		backpackButton.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view) {
				// Here closeAll runs before the null check; either order works because closeAll
				// skips panels that are still null.
				closeAll();
				if (detailPanel == null) {
					detailPanel = new DetailPanel(context);
				}
				
				LayoutUtils.showWithParamsAndAnim(detailPanel, LayoutUtils.createLayoutParams(20), R.anim.zoom_enter);
				setButtonsEnabled(false);
			}
		});
		Button settingsButton = (Button) view.findViewById(R.id.mm_settings);
		// These listeners receive this menu and the context, not the singleton lookup.
		settingsButton.setOnClickListener(new OpenMenuClickListener(this, context));
		Button menuButton = (Button) view.findViewById(R.id.mm_menu);
		menuButton.setOnClickListener(new PanelClickListener(this, context));
		
		Button closeButton = (Button) view.findViewById(R.id.close_mm);
		closeButton.setOnClickListener(new CloseMenuClickListener(this));
	}
	
	/**
	 * The context is used only on the first call; later calls ignore it and return the same menu.
	 */
	public static MainMenu getInstance(final Context context) {
		if (instance == null) {
			instance = new MainMenu(context);
		}
		return instance;
	}
	
	// Shows a sub-panel the way the item, status and inventory buttons do.
	static void showPanel(final MainMenu menu, final BasePanel panel) {
		LayoutUtils.showWithParamsAndAnim(panel, LayoutUtils.createLayoutParams(20), R.anim.zoom_enter);
		menu.setButtonsEnabled(false);
	}
	
	final void setButtonsEnabled(final boolean enabled) {
		
		// Only direct children of the bar's root view are switched. The view is fetched again on
		// each pass.
		for (int i = 0; i < ((ViewGroup) buttonBar.getView()).getChildCount(); i++) {
			((ViewGroup) buttonBar.getView()).getChildAt(i).setEnabled(enabled);
		}
		
		// Enabling also re-shows the stats and the bar; disabling slides both out while a
		// sub-panel is open.
		if (enabled) {
			showStats();
			showButtons();
		}
		else {
			hideStats();
			hideButtons();
		}
		
	}
	
	@Override
	public final void show() {
		// play time shown as hh:mm:ss
		int seconds = AppContext.getEngine().getData().getScore();
		// Example: 3725 seconds gives 1 hour, 125 / 60 = 2 minutes and 5 seconds. Hours do not
		// wrap at 24, so 90000 seconds shows 25 hours.
		int hours = seconds / 3600;
		// % and / have equal precedence and evaluate left to right, so this is (seconds % 3600) /
		// 60.
		int minutes = seconds % 3600 / 60;
		int remainingSeconds = seconds % 60;
		String hoursText = CounterPanel.padTwoDigits(hours);
		String minutesText = CounterPanel.padTwoDigits(minutes);
		String secondsText = CounterPanel.padTwoDigits(remainingSeconds);
		((TextView) timeLabel.view.findViewById(2131296380)).setText(hoursText + ":" + minutesText + ":" + secondsText);
		// The lives count is shown through the price display.
		progressView.setPrice(AppContext.getEngine().getData().getLives());
		showStats();
		showButtons();
	}
	
	@Override
	public final void hide() {
		
		hideButtons();
		hideStats();
		
		// Sub-panels are hidden as well, so none stays on screen after the menu closes.
		closeAll();
		
		LayoutUtils.showWithAnimation(AppContext.getEngine().getRenderable(9), 9, R.anim.zoom_enter);
		// Unlike renderables 9 and 7, renderable 4 is shown with preset params -1 instead of its
		// own index.
		LayoutUtils.showWithParamsAndAnim(AppContext.getEngine().getRenderable(4), LayoutUtils.presetLayoutParams(-1), R.anim.zoom_enter);
		LayoutUtils.showWithAnimation(AppContext.getEngine().getRenderable(7), 7, R.anim.zoom_enter);
	}
	
	@Override
	public final Object getView() {
		return panelHost.getView();
	}
	
	/**
	 * Each field is null until its panel is first created, so only panels created so far get
	 * hidden.
	 */
	void closeAll() {
		if (settingsPanel != null) {
			LayoutUtils.hideAsync(settingsPanel);
		}
		if (toolbar != null) {
			LayoutUtils.hideAsync(toolbar);
		}
		if (historyPanel != null) {
			LayoutUtils.hideAsync(historyPanel);
		}
		if (detailPanel != null) {
			LayoutUtils.hideAsync(detailPanel);
		}
		if (simplePanel != null) {
			LayoutUtils.hideAsync(simplePanel);
		}
	}
	
	/**
	 * Public because the detail panels' close buttons call it. setButtonsEnabled(true) also calls
	 * it, so those closes show the bar twice.
	 */
	public final void showButtons() {
		LayoutUtils.showWithParamsAndAnim(buttonBar, LayoutUtils.presetLayoutParams(10), R.anim.slide_down);
	}
	
	private void hideButtons() {
		LayoutUtils.animateIn(buttonBar, R.anim.slide_up);
	}
	
	private void showStats() {
		LayoutUtils.showWithParamsAndAnim(timeLabel, LayoutUtils.createLayoutParams(20), R.anim.slide_left);
		LayoutUtils.showWithParamsAndAnim(progressView, LayoutUtils.createLayoutParams(24), R.anim.slide_left);
	}
	
	private void hideStats() {
		LayoutUtils.animateIn(progressView, R.anim.slide_right);
		LayoutUtils.animateIn(timeLabel, R.anim.slide_right);
	}
	
}
