/*
 * Writes a chapter's title, number, portrait and two ratio bars into a StatusPanel's container on
 * the UI thread, and stores the chapter id as the panel's characterType.
 */
package net.ixvolia.util.render.menu;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.ixvolia.R;
import net.ixvolia.util.model.data.Chapter;

final class UpdateStatusRunnable implements Runnable
{
    private StatusPanel owner;
    private Chapter data;
    
    UpdateStatusRunnable(StatusPanel owner, Chapter data)
    {
        this.owner = owner;
        this.data = data;
    }
    
    /**
     * Multiplying by 100 before dividing keeps integer precision. Difficulty 30 of reward 120
     * shows 30/120 and progress 25, where 30/120*100 would give 0. With stars at 0 the second text
     * is empty and its bar is 0; otherwise length 3 of 4 stars gives 3/4 and 75.
     */
    @Override
    public final void run()
    {
        ((TextView)owner.container.findViewById(R.id.equip_status_title))
                .setText(data.title);
        ((TextView)owner.container.findViewById(R.id.equip_status_level))
                .setText("" + data.number);
        // Set here, so characterType changes only once the posted runnable has run.
        owner.characterType = data.id;
        ImageView attackImage = (ImageView)owner.container
                .findViewById(R.id.equip_stats_portrait);
        // Ids 0, 1, 2, 4 and 5 have their own portrait; 3 and any other id take the default.
        switch (data.id)
        {
            case 0:
                attackImage.setImageResource(2130837638);
                break;
            case 1:
                attackImage.setImageResource(2130837632);
                break;
            case 2:
                attackImage.setImageResource(2130837634);
                break;
            case 4:
                attackImage.setImageResource(2130837631);
                break;
            case 5:
                attackImage.setImageResource(2130837629);
                break;
            default:
                attackImage.setImageResource(2130837641);
        }
        
        ((TextView)this.owner.container.findViewById(R.id.equip_status_1_value))
                .setText(data.difficulty + "/" + data.reward);
        ((ProgressBar)this.owner.container.findViewById(this.owner.progressId))
                .setProgress(data.difficulty * 100 / data.reward);
        ((TextView)this.owner.container.findViewById(R.id.equip_status_2_value))
                .setText(data.stars != 0 ? data.length + "/" + data.stars : "");
        ((ProgressBar)this.owner.container.findViewById(this.owner.valueId))
                .setProgress(data.stars != 0 ? 100 * data.length / data.stars : 0);
    }
}
