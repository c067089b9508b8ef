/*
 * Panel for the mode layout, whose exit button hides it and switches panels through
 * ModeClickListener. show and hide do nothing here. setMode posts a ModeButtonUpdater to the
 * activity's UI thread, so it can be called from any thread.
 */
package net.ixvolia.util.render.mode;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import game.engine.app.core.AppContext;
import net.ixvolia.R;

public final class ModeScreenView
        extends ModeScreen
{

    /**
     * Package visible so ModeButtonUpdater can find the mode button in it.
     */
    View view;

    public static ModeScreenView instance;

    public ModeScreenView(Context ctx)
    {
        final LayoutInflater inflater = LayoutInflater.from(ctx);
        view = inflater.inflate(R.layout.mode, null);

        final Button modeButton = (Button) view.findViewById(R.id.btn_mode_exit);
        modeButton.setOnClickListener(new ModeClickListener(this));
    }

    @Override
    public final void show()
    {
    }

    @Override
    public final void setMode(int modeIdx)
    {
        Log.d("PRADA", " set mode : " + modeIdx);

        AppContext.getPlatform()
                .getActivity()
                .runOnUiThread(new ModeButtonUpdater(this, modeIdx));
    }

    @Override
    public final void hide()
    {
    }

    @Override
    public final View getView()
    {
        return view;
    }

}
