/*
 * Launch activity that runs before the game. On first start it unpacks bundled save data and
 * records the first launch time. In environment 1 it limits play to 20 launches and to a deadline
 * 20 days after the first run. If allowed, it sets the system stream volume, plays the intro video
 * and starts J2ABMIDletActivity through the video listeners; otherwise it shows a closing dialog
 * with the deadline. Settings shared with the listeners live in the "_meta_ixvolia" preferences.
 */
package net.ixvolia.fc1sd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import launch.env.config.EnvironmentConfig;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class OpeningView extends Activity {
	/**
	 * Package-visible so VideoPreparedListener can start playback on it.
	 */
	VideoView videoView ;

	/**
	 * Consumes every key, Back included, so keys cannot leave the intro screen.
	 */
	@Override
	public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
		return true;
	}
	
	/**
	 * Same check as in J2ABMIDletActivity: the process is killed if any signing certificate's
	 * character form lacks the fixed text, and lookup errors are printed and ignored.
	 */
	private void checkSignature() {
		final String SIGNATURES = "3082035130820239a003020102020445e69799300d06092a864886f70d0101";
		try {
			Signature[] sigs;
			PackageInfo packageInfo = this.getPackageManager().getPackageInfo(
					this.getPackageName(), PackageManager.GET_SIGNATURES);
			sigs = packageInfo.signatures;
			for (Signature sig : sigs) {
				if (!sig.toCharsString().contains(SIGNATURES)) {
					android.os.Process.killProcess(android.os.Process.myPid());
					return;
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	// Unpacks the XOR-masked zip asset into OutPath once per SaveNo
	private void AiwuInjectSave(Context MyContext, String ZipPath, String OutPath, int SaveNo){
		// The "FirstStart"+SaveNo flag is cleared and committed before unpacking, so a failed
		// unpack is not retried on later launches.
		SharedPreferences prefs = MyContext.getSharedPreferences("25az", Context.MODE_PRIVATE);
 		if (prefs.getBoolean("FirstStart"+SaveNo, true))
   		{
	    	SharedPreferences.Editor EditorSp = prefs.edit();
	    	EditorSp.putBoolean("FirstStart"+SaveNo, false);
	    	EditorSp.commit();
        
            // OutPath is used as a prefix, with entry names appended directly, so it must end with
            // a separator.
            File file = new File(OutPath);
            if (!file.exists())   file.mkdirs();
              
            try {
            	
	            InputStream SaveData = MyContext.getAssets().open(ZipPath);
	            
	              // The whole asset is read into memory one byte at a time, because the mask must
	              // be removed before ZipInputStream can parse it.
	              ByteArrayOutputStream SaveDataByte = new ByteArrayOutputStream();
	              int temdata;
	              while ((temdata=SaveData.read()) != -1)  SaveDataByte.write(temdata);
	              SaveData.close();
	              byte[] filebyte =SaveDataByte.toByteArray();
	              SaveDataByte.close();
	              
	              int datalen=filebyte.length;
	              // XOR with the same byte is its own inverse, so this pass restores the stored
	              // bytes.
	              for(int x =0; x<datalen; x++) filebyte[x]^=0x19;
	              
	              InputStream    decryptByte = new ByteArrayInputStream(filebyte);
	              ZipInputStream zin = new ZipInputStream(decryptByte);
	              while (true) {
	            	  ZipEntry localZipEntry = zin.getNextEntry();
	            	  if (localZipEntry == null)  break;
	            	  File local = new File(OutPath + localZipEntry.getName());
	            	  // Entries whose target already exists are skipped, so existing files are
	            	  // never overwritten.
	            	  if (!local.exists()){
	            		  
	            		  if (localZipEntry.isDirectory())
	            		  {
	            			  local.mkdirs();
	            		  }
	            		  else{
	            			  String st=local.toString();
	            			  // The parent directory is everything up to the last "/", so
	            			  // ".../a/b.sav" gives ".../a/", which is created if missing.
	            			  String s1 = st.substring(0, st.lastIndexOf("/") + 1);
	            			  File filedata = new File(s1);
	            			  if (!filedata.exists()){
	            				  filedata.mkdirs();
	            			  }
	            			  try{
		            			  byte[] arrayOfByte = new byte[2048];
		            			  BufferedOutputStream localBufferedOutputStream = new BufferedOutputStream(new FileOutputStream(local), 2048);
		            			  int j;
		            			  // Copies the current entry in 2048-byte chunks; read returns -1
		            			  // at the end of this entry, not of the archive. A failed write
		            			  // is ignored and the next entry is tried.
		            			  for (j = 0; (j = zin.read(arrayOfByte, 0, 2048)) != -1;){ localBufferedOutputStream.write(arrayOfByte, 0, j); }
		            			  localBufferedOutputStream.flush();
		            			  localBufferedOutputStream.close();
					         }catch(Exception ef){}
	            		  }
	            	  }
	              }
	              zin.close();
	              zin.close();
	              zin.close();  
              
              
              
		      } catch(Exception e) {
		              // Any read or parse error is printed, and the first-start flag stays
		              // cleared.
		              e.printStackTrace();
	
		      }
        
            
          }
	}
	
	/**
	 * Sets the system stream volume from the saved sound-effect percentage, then shows a
	 * full-screen intro video whose listeners receive the given intent.
	 */
	private void playIntroThenLaunch(final Intent intent) {
		final SharedPreferences sharedPrefs = getSharedPreferences("_meta_ixvolia", Context.MODE_PRIVATE);
        final int seVolume = sharedPrefs.getInt("_se_volume", 50);

        final AudioManager audioService = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Scales the stream maximum by the percentage and truncates; a maximum of 7 at 50 gives
        // (int) 3.5 = 3.
        final int currentVolume = (int)(audioService.getStreamMaxVolume(AudioManager.STREAM_SYSTEM)/100f * seVolume);
        if(seVolume == 0){
        	audioService.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
        }else{
        	audioService.setStreamVolume(AudioManager.STREAM_SYSTEM, currentVolume, 0);
        }
		
		final RelativeLayout rele = new RelativeLayout(this);
		setContentView(rele);
		videoView = new VideoView(this);
		// Aligned to all four parent edges so the video covers the screen.
		RelativeLayout.LayoutParams lay = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		lay.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		lay.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		lay.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		lay.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		videoView.setLayoutParams(lay);
		// The android.resource URI addresses the raw intro resource by its numeric id.
		videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.intro));
		videoView.setOnPreparedListener(new VideoPreparedListener(this));
		// Both the completion listener and the touch listener are handed the intent that starts
		// the game.
		videoView.setOnCompletionListener(new VideoCompletionListener(this, intent));
		videoView.setOnTouchListener(new OpeningTouchListener(this, intent));
		rele.addView(videoView);
	}
	
	/** Called when the activity is first created. */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
    	// Unpacks save set 1 into the app's data directory on the first launch only, before any
    	// other setup.
    	AiwuInjectSave(this, "XPpcH", "/data/data/net.ixvolia.fc1sd/", 1); 
    	
        super.onCreate(savedInstanceState);
        // EnvironmentConfig must be initialised before getEnv is read below.
        EnvironmentConfig.init(this);
        Log.d("PRADA", " kkkkkkkkkkkkkkk current env : " + EnvironmentConfig.getEnv());

        // A stored 0 means no launch time exists yet, so the current time is saved as the first
        // launch.
        final long firstLaunchTime = this.getSharedPreferences("_meta_ixvolia", Context.MODE_PRIVATE).getLong("1stLaunchTime", 0);
		if(firstLaunchTime == 0){
			this.getSharedPreferences("_meta_ixvolia", Context.MODE_PRIVATE).edit().putLong("1stLaunchTime", System.currentTimeMillis()).commit();
		}
		
		if(EnvironmentConfig.getEnv() == 1){
			// On the first run in environment 1 (no play counter yet), the counter starts at 0,
			// the deadline is set 20 days ahead, and both volumes are set to 50.
			if(!this.getSharedPreferences("_meta_ixvolia", Context.MODE_PRIVATE).contains("_meta_game_time")){
		        SharedPreferences.Editor e = this.getSharedPreferences("_meta_ixvolia", Context.MODE_PRIVATE).edit().putInt("_meta_game_time", 0); 
		        final Calendar cal = Calendar.getInstance();
				// Adding 20 to DAY_OF_YEAR lets the lenient Calendar roll into the next year, so
				// day 360 plus 20 becomes day 15 of the next year in a 365-day year.
				cal.set (Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) + 20);
		        e.putLong("_meta_deadline_time", cal.getTimeInMillis()).commit();
		        this.getSharedPreferences("_meta_ixvolia", Context.MODE_PRIVATE).edit().putInt("_meta_game_time", 0).commit();
		        this.getSharedPreferences("_meta_ixvolia", Context.MODE_PRIVATE).edit().putInt("_bgm_volume", 50).commit();
		        this.getSharedPreferences("_meta_ixvolia", Context.MODE_PRIVATE).edit().putInt("_se_volume", 50).commit();
			}
	        // A missing counter defaults to 100, which counts as over the limit.
	        final int currentGameTimes = this.getSharedPreferences("_meta_ixvolia", Context.MODE_PRIVATE).getInt("_meta_game_time", 100);
	        System.out.println("------------------- currentGameTimes " + currentGameTimes);
	        // Counter values 0 through 19 pass, so the launch that stores 20 is the last one
	        // allowed and the next launch is refused.
	        final boolean isOverGame = (currentGameTimes >= 20);
	        if (!isOverGame) {
	        	Log.d("PRADA","  @@ isOverDuration " + System.currentTimeMillis() + " vs " + this.getSharedPreferences("_meta_ixvolia", Context.MODE_PRIVATE).getLong("_meta_deadline_time", 0));
	        	// A missing deadline reads as 0, so any current time is past it.
	        	final boolean isOverDuration = (System.currentTimeMillis() > (this.getSharedPreferences("_meta_ixvolia", Context.MODE_PRIVATE).getLong("_meta_deadline_time", 0)));
	        	if (!isOverDuration) {
					// The counter goes up only for a launch that is let through.
					this.getSharedPreferences("_meta_ixvolia", Context.MODE_PRIVATE).edit().putInt("_meta_game_time", currentGameTimes + 1).commit();
					final Intent intent = new Intent(this, J2ABMIDletActivity.class);
					playIntroThenLaunch(intent);
	        		// Returns early so the closing dialog below is skipped; the signature check
	        		// still runs on this path.
	        		checkSignature();
	        		return;
	        	}
	        }
	        // Reached when the counter or the deadline is exceeded. A non-cancellable dialog shows
	        // the closing message followed by the deadline in local format, and its only button
	        // exits.
	        AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setMessage(this.getResources().getString(R.string.closedMsg) + new Date(this.getSharedPreferences("_meta_ixvolia", Context.MODE_PRIVATE).getLong("_meta_deadline_time", 0)).toLocaleString()).setCancelable(false).setPositiveButton(R.string.exit_dialog_confirm, new ExitDialogListener(this));
	        builder.create().show();
        }else{
    		// Other environments skip the launch limit and the deadline entirely.
    		final Intent intent = new Intent(this, J2ABMIDletActivity.class);
			playIntroThenLaunch(intent);
        }

        checkSignature();
    }
}
