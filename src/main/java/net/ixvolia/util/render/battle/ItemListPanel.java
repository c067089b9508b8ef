/*
 * Builds a vertical list of row views, one per Stage, and keeps each row in step with the battle
 * model. Between show() and hide() the panel observes the model. Each model event carries a row
 * index and a Stage, and update() turns it into a Runnable posted to the activity's UI thread, so
 * view changes run on that thread. buildItemView inflates and fills a row, and refreshItems
 * appends rows for a vector of Stages. targetMode records the selection mode, and setTargetMode
 * posts tasks when the mode leaves or enters 1.
 */
package net.ixvolia.util.render.battle;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Hashtable;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import game.engine.app.core.AppContext;
import net.ixvolia.util.model.data.Stage;
import net.ixvolia.util.render.control.ActionController;
import net.ixvolia.util.render.menu.panel.PanelBase;
import unnamed.DataReader;

public final class ItemListPanel extends PanelBase implements Observer {
	/**
	 * Model observed while the panel is shown. It is read once from DashboardManager's monsterData
	 * in the constructor.
	 */
	BattleResourceManager model;

	/**
	 * Starts at 0; the callers in these files set it to 1, 2 or 3.
	 */
	int targetMode = 0;

	private ActionController controller;
	Hashtable views = new Hashtable();
	
	/**
	 * Wraps a vertical LinearLayout in a RelativeLayout and hands both to setViews before the
	 * model is fetched.
	 */
	public ItemListPanel(final Context context) {
		super(context);
		final RelativeLayout container = new RelativeLayout(context);
		final LinearLayout itemContainer = new LinearLayout(context);
		itemContainer.setOrientation(LinearLayout.VERTICAL);
		container.addView(itemContainer);
		this.setViews(container, itemContainer);
		this.model = DashboardManager.getInstance(context).monsterData;
	}

	/**
	 * Static accessor that lets package classes and ItemActions reach the panel's context.
	 */
	public static Context getContext(final ItemListPanel battle) {
		return battle.context;
	}

	public static ActionController getController(final ItemListPanel panel) {
		return panel.controller;
	}
	
	/**
	 * Inflates one row and fills it from the Stage: the hp/level counter and bar, the enabled
	 * state of two images, the columns/rows bar, the three flag icons and the row icon from
	 * DataReader.iconForCode. Inflating with a null parent leaves attaching the view to the
	 * caller; ItemsUpdateTask does this through addItem.
	 */
	static View buildItemView(final ItemListPanel battleRenderer,
	  final Stage item) {
		 final View adapter = LayoutInflater.from(getContext(battleRenderer)).
				  inflate(2130903043, null);
		setCountProgress(adapter, item.hp, item.level);

		setButtonsEnabled(adapter, item.hp, item.level);

		setProgress2(adapter, item.columns, item.rows);
		
		battleRenderer.updateIcons(adapter, item.selected, item.locked, 
				item.visible);

		((ImageView) adapter.findViewById(2131296275)).setImageResource(DataReader.iconForCode(
				item.id));

		// Whether the Stage is dead is tested once, when the row is built.
		adapter.findViewById(2131296274).setEnabled(item.isDead() == false);
		// Each listener captures this row's view and Stage, so a click acts on this row only.
		adapter.findViewById(2131296275).setOnClickListener(
				new ListItemClickListener(battleRenderer, item, adapter));
		adapter.findViewById(2131296274).
				setOnClickListener(new CharacterClickListener(battleRenderer,
				adapter, item));
		return adapter;
	}

	/**
	 * Posts an ImageSetTask for the row's button. It does nothing when itemView is null or has no
	 * such child.
	 */
	private void setButtonImage(final View itemView, final int selected) {
		if (itemView != null) {
			final ImageView button =
					(ImageView) itemView.findViewById(2131296274);
				if (button != null) {
					AppContext.getInstance().getActivity().runOnUiThread(new ImageSetTask(this, button, selected));
				}
		}
	}
	
	/**
	 * Integer percentage of current over max, so 3 of 8 gives 37. A zero max shows 1 instead of
	 * dividing by zero. No clamping happens here.
	 */
	protected static void setProgress2(final View view, final int current,
											final int max) {

		final int percent = max == 0 ? 1 : current * 100 / max;
		((ProgressBar) view.findViewById(2131296280)).setProgress(percent);

	}

	/**
	 * Maps icon codes 0, 1 and 2 to three views inside one container. GONE removes the icon from
	 * the layout rather than just hiding it. Any other code changes nothing.
	 */
	private static void setIconVisible(final View item, final int icon,
			final boolean visible) {
		final ViewGroup buttonContainer = (ViewGroup) item.findViewById(2131296276);
		View image = null;
		switch (icon) {
			case 0: {
				image = buttonContainer.findViewById(2131296279);
				break;
			}

			case 1: {
				image = buttonContainer.findViewById(2131296278);
				break;
			}

			case 2: {
				image = buttonContainer.findViewById(2131296277);
				break;
			}
		}

		if (image != null) {
			image.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * The parameter order differs from the icon order. Callers pass selected, locked, visible, so
	 * selected drives icon 2, locked drives icon 0 and visible drives icon 1.
	 */
	final void updateIcons(final View item, final boolean exclamation,
							final boolean learn, final boolean update) {
		setIconVisible(item, 1, update);
		setIconVisible(item, 2, exclamation);
		setIconVisible(item, 0, learn);
	}
	
	/**
	 * Caps the shown count at max, so hp 12 with level 10 reads "10/10" at 100%. A zero max shows
	 * 0%. Integer division turns 1 of 3 into 33.
	 */
	static void setCountProgress(final View item, final int current,
			 final int max) {
		final int displayed = (current) < max ? current : max;
		((TextView) item.findViewById(2131296282)).setText(""
				+ displayed + '/' + max);
		final int percent = max == 0 ? 0 : displayed * 100 / max;
		((ProgressBar) item.findViewById(2131296281)).setProgress(percent);
	}
	
	/**
	 * Both images are enabled only when current*100/max is positive. A zero max, or a zero or
	 * negative ratio, disables both.
	 */
	static void setButtonsEnabled(final View item, final int current,
			final int max) {
		final float percent = max == 0 ? 0.0f : current * 100.0f / max;
		final ImageView owner = (ImageView) item.findViewById(2131296275); 
		final ImageView assoc = (ImageView) item.findViewById(2131296273);
		if (percent <= 0.0f) {
			owner.setEnabled(false);
			assoc.setEnabled(false);
		}
		else {
			owner.setEnabled(true);
			assoc.setEnabled(true);
		}
	}

	public final void setItemImage(final int position, final int selected) {
		final View panel = getItem(position);
		this.setButtonImage(panel, selected);
	}
	
	/**
	 * Only appends rows on the UI thread; existing rows are not cleared here.
	 */
	public final void refreshItems(final Vector items) {
		AppContext.getInstance().getActivity().runOnUiThread(new ItemsUpdateTask(this, items));
	}
	
	public final void setListener(final ActionController listener) {
		this.controller = listener;
	}

	public final void setLocked(final boolean locked) {
		AppContext.getInstance().getActivity().runOnUiThread(new EnableCharactersTask(this, locked));
	}

	/**
	 * series is the row index, and attackCht travels with it to UpdateIconsTask.
	 */
	public final void showAttack(final boolean attackCht, final int series) {
		Log.d("PRADA", " $$$$$ attackCht  " + series);
		final View panel = getItem(series);
		if (panel != null) {
			AppContext.getInstance().getActivity().runOnUiThread(new UpdateIconsTask(this,
					panel, attackCht, series));
		}
	}

	@Override
	public final void show() {
		// java.util.Observable ignores an observer that is already registered, so a repeated
		// show() still yields one update() per event.
		this.setOverlayVisible(true);
		this.model.addObserver(this);
	}

	/**
	 * Leaving mode 1 posts RecoverEnableTask before the mode changes. Entering mode 1 posts
	 * EnableAllTask afterwards, and mode 3 highlights the first row. Setting 1 while already in 1
	 * posts both tasks, recover first.
	 */
	public final void setTargetMode(final int attack) {
		if (this.targetMode == 1) {
			AppContext.getInstance().getActivity().runOnUiThread(new RecoverEnableTask(this));
		}
		this.targetMode = attack;
		if (this.targetMode == 3) {
			// highlightItem runs on the calling thread, unlike the tasks posted for mode 1.
			this.highlightItem(0);
		}
		if (this.targetMode == 1) {
			AppContext.getInstance().getActivity().runOnUiThread(new EnableAllTask(this));
		}
	}

	@Override
	public final void hide() {
		this.model.deleteObserver(this);
	}

	/**
	 * Walks the container's current child count, posting one ImageSetTask per row.
	 */
	public final void setAllItemImages(final int state) {
		for (int i = 0; i < this.itemContainer.getChildCount(); ++i) {
			this.setButtonImage(getItem(i), state);
		}
	}

	@Override
	public final void update(final Observable observable, final Object data) {
		final BattleEvent event = (BattleEvent)data;
		switch (event.kind) {
			case 2: {
				final Stage item = (Stage)event.payload;
				final int index = event.index;
				// Despite the local names, these are Stage.columns and rows, the same pair that
				// buildItemView gives to setProgress2.
				final int margin = item.columns;
				final int width = item.rows;
				
				final View itemView2 = getItem(index);
				if (itemView2 != null) {
					AppContext.getInstance().getActivity().runOnUiThread(new PlaceViewTask(this,
							itemView2, margin, width));
				}

				break;
			}

			case 3: {
				
				final Stage source = (Stage)event.payload;
				final View itemView2 = getItem(event.index);
				if (itemView2 != null) {
					AppContext.getInstance().getActivity().runOnUiThread(new ButtonStateTask(this,
							itemView2, source));
				}
				break;
			}

			case 1: {
				final Stage state = (Stage)event.payload;
				final int position = event.index;
				final int value = state.hp;
				final int endurance = state.level;

				final View itemView = getItem(position);
				if (itemView != null) {
					AppContext.getInstance().getActivity().runOnUiThread(new DamageTask(this,
							value, endurance, itemView));
				}
				break;
			}
		}
	}
}
