/*
 * Staff display with an image, a name text and a level text; every view change is posted to the UI
 * thread as a small task. currentStaff holds the last staff code applied, so setStaffImage skips a
 * code already shown. hide resets it to -1.
 */
package net.ixvolia.util.render.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import game.engine.app.core.AppContext;

public final class StaffPanel extends StaffView {
	
	private View 		staffView;
	ImageView 		  staffImage;
	TextView 			   nameText;
	TextView 			  levelText;
	/**
	 * -1 means no staff is shown; StaffImageTask sets this value once the image has been applied.
	 */
	int 			currentStaff = -1;
	
	public StaffPanel(Context context) {
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		staffView = inflater.inflate(2130903048, null);
		staffImage = (ImageView)staffView.findViewById(2131296298);
		nameText   = (TextView)staffView.findViewById(2131296299);
		levelText  = (TextView)staffView.findViewById(2131296300);
	}

	@Override
	public void show() {
	}

	@Override
	public void setStaffName(final String staffName) {
		AppContext.getApp().getActivity().runOnUiThread(
				new SetStaffTextTask(this, staffName));
	}

	@Override
	public void setStaffText(final String staffText) {

		AppContext.getApp().getActivity().runOnUiThread(
				new SetStaffNameTask(this, staffText));
		
	}

	@Override
	public void hide() {
		AppContext.getApp().getActivity().runOnUiThread(
				new ClearStaffTask(this));
		currentStaff = -1;
	}

	@Override
	public void setStaffImage(final int staff) {
		// The check runs before the task does, so two quick calls with the same new code can both
		// post a task.
		if(currentStaff != staff) {
			AppContext.getApp().getActivity().runOnUiThread(
					new StaffImageTask(this, staff));
		}
	}

	@Override
	public Object getView() {
		return staffView;
	}

}
