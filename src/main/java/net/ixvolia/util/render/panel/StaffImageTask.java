/*
 * Maps a staff code to a drawable on the UI thread and shows it in the staff panel. It then
 * records the code as the panel's current staff, which lets StaffPanel skip repeat requests.
 */
package net.ixvolia.util.render.panel;

import android.util.Log;

final class StaffImageTask implements Runnable {
	
	private StaffPanel staffPanel;
	private int staff;

	StaffImageTask(StaffPanel s, int staff2) {
		this.staffPanel = s;
		this.staff = staff2;
	}

	@Override
	public void run() {
		
		Log.d("PRADA", " ========= setStaffImage : " + staff);
		
		int staffResId = -1;
		// Some codes share a drawable: 119, 137 and 138; 123, 127 and 141; 128 and 132. Codes 124,
		// 131 and 133, and any code outside 113 to 143, leave -1.
		switch(staff){
		case 113 : staffResId = 2130837656; break;
		case 114 : staffResId = 2130837651; break;
		case 115 : staffResId = 2130837652; break;
		case 116 : staffResId = 2130837646; break;
		case 117 : staffResId = 2130837663; break;
		case 118 : staffResId = 2130837642; break;
		case 119 :
		case 137 :
		case 138 : staffResId = 2130837654; break;
		case 120 : staffResId = 2130837643; break;
		case 121 : staffResId = 2130837664; break;
		case 122 : staffResId = 2130837650; break;
		case 123 :
		case 127 :
		case 141 : staffResId = 2130837658; break;
		case 125 : staffResId = 2130837662; break;
		case 126 : staffResId = 2130837661; break;
		case 128 :
		case 132 : staffResId = 2130837660; break;
		case 129 : staffResId = 2130837648; break;
		case 130 : staffResId = 2130837649; break;
		case 134 : staffResId = 2130837655; break;
		case 135 : staffResId = 2130837644; break;
		case 136 : staffResId = 2130837647; break;
		case 139 : staffResId = 2130837653; break;
		case 140 : staffResId = 2130837659; break;
		case 142 : staffResId = 2130837657; break;
		case 143 : staffResId = 2130837645; break;
		}
		
		// For -1 the image is cleared, so code 124 leaves the view blank.
		if (staffResId != -1)
			this.staffPanel.staffImage.setImageResource(staffResId);
		else 
			this.staffPanel.staffImage.setImageBitmap(null);
		
		// The code is recorded even when no image matched, so a repeat request for the same
		// unknown code is skipped.
		this.staffPanel.currentStaff = this.staff;
	}

}
