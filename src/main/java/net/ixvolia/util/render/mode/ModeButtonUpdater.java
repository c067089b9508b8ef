/*
 * Runnable that restyles the mode button for a given mode: 1 shows the stop image wired to pause,
 * 2 shows the next image wired to resume, and any other value clears the background and the click
 * listener.
 */
package net.ixvolia.util.render.mode;

import android.widget.Button;
import net.ixvolia.R;

final class ModeButtonUpdater
        implements Runnable
{

    private ModeScreenView screen;
    private int mode;

    ModeButtonUpdater(final ModeScreenView screen,
                      final int mode)
    {
        this.screen = screen;
        this.mode = mode;
    }

    @Override
    public final void run()
    {
        // Looked up on each run through the screen's package-visible view.
        Button button = (Button) screen.view.findViewById(R.id.btn_mode);

        switch (mode)
        {
            case 1:

                button.setBackgroundResource(R.drawable.stop);
                button.setOnClickListener(new StopClickListener(this));
                break;

            case 2:
                if (button != null)
                {
                    button.setBackgroundResource(R.drawable.next);
                    button.setOnClickListener(new NextClickListener(this));
                }
                break;

            default:

                button.setBackgroundDrawable(null);
                button.setOnClickListener(null);
                break;
        }
    }

}
