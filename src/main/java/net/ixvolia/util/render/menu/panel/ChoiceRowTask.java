/*
 * Inflates one selector row for a skill on the UI thread and appends it to a choice panel. The
 * button background follows the skill's kind, the icon follows its range, and the labels show its
 * label, icon name, power and cooldown.
 */
package net.ixvolia.util.render.menu.panel;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.ixvolia.R;
import net.ixvolia.util.model.data.Skill;

final class ChoiceRowTask implements Runnable {
	private ChoicePanel panel;
	private Skill skill;

	ChoiceRowTask(final ChoicePanel panel, final Skill skill) {
		this.panel = panel;
		this.skill = skill;
	}

	@Override
	public final void run() {
		final LinearLayout row = (LinearLayout) LayoutInflater.from(
				panel.context).inflate(R.layout.selector_row, null);

		// Kind 1 gets select_panel_item0, and every other kind, including 0, gets
		// select_panel_item1.
		switch (skill.kind) {
		case 1:
			row.findViewById(R.id.selector_button).setBackgroundResource(
					R.drawable.select_panel_item0);
			break;
		default:
			row.findViewById(R.id.selector_button).setBackgroundResource(
					R.drawable.select_panel_item1);
			break;
		}

		// A disabled skill's button takes no clicks. The row still has its own listener, but that
		// listener ignores items that are not enabled.
		row.findViewById(R.id.selector_button).setEnabled(skill.enabled);
		row.findViewById(R.id.selector_button).setOnClickListener(
				new ItemClickListener(panel, skill, row));
		row.setOnClickListener(new ItemClickListener(panel, skill, row));
		((TextView) row.findViewById(R.id.selector_label)).setText(skill.label);
		((TextView) row.findViewById(R.id.selector_desc))
				.setText(skill.iconName);

		// Only a range of exactly 100 shows the fighter icon, so a range of 101 shows
		// fighter_long.
		switch (skill.range) {
		case 100:
			((ImageView) row.findViewById(R.id.selector_icon))
					.setImageResource(R.drawable.fighter);
			break;
		default:
			((ImageView) row.findViewById(R.id.selector_icon))
					.setImageResource(R.drawable.fighter_long);
			break;
		}

		((TextView) row.findViewById(R.id.selector_value)).setText(skill.power
				+ " / " + skill.cooldown);
		// The value text reads power, then cooldown, so power 5 and cooldown 3 give "5 / 3". The
		// row is appended only after every field is set.
		panel.addItem(row);
	}
}
