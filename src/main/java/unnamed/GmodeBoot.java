package unnamed;

import app.config.AppConfig;
import midp.core.ui.MidletController;
import mobile.core.app.MidletApp;
import net.ixvolia.util.sound.SoundPlayer;

public abstract class GmodeBoot extends MidletApp{
	/**
	 * Cache the object we just create.
	 */
	static private GmodeBoot instance;
	private Thread midThread;
	GameCanvas worker;
	private boolean stopped;
	private boolean started;
	public static int lastBgm;
	
	/**
	 * init() runs from this constructor, before any subclass field initializers, so it must not
	 * rely on them. lastBgm is reset to -1 after init.
	 */
	public GmodeBoot(){
		GmodeBoot.instance = this;
		/**
		 * Create game engine routine
		 * */
		AppConfig.setBackend(this);
		worker = new GameCanvas(this);
		midThread = new Thread(worker);
		/**
		 * Do sub-game initialization process
		 * */
		init();
		lastBgm = -1;
	}
	
	public static void exitGame() {
		GmodeBoot.instance.notifyDestroyed();
	}

	/**
	 * Sub-game initialization, called from the constructor.
	 * */
	public abstract void init();
	public void onResume() {
		// do nothing
	}
	public final boolean isStopped() {
		return stopped;
	}
	@Override
	public final void start(){		
		// A stopped instance only resumes. The start branch below runs once, because started is
		// never cleared.
		if(stopped){
			/**
			 * Just resume thread activity.
			 * 
			 * */
			SoundPlayer.playBgmLooped(lastBgm, true);
			GameCanvas.resume(true);
			onResume();
			stopped = false;
		}else if(!started){
		  /**
		   * 1. set top screen for game initialization.
		   * 2. start initialization process.
		   * 3. check if this screen is all set.
		   * 4. then start game 
		   * */
			started = true;
			MidletController.getDisplay(this).setCurrent(worker);
			// This blocks the calling thread, polling every 100 ms until the worker reports ready.
			// Only then is midThread started.
			while(!worker.isShown()){
				try {
					Thread.sleep(100);
				} catch (Throwable e) {
					// nothing to do
				}
			}
			midThread.start();
		} 
		
	}
	@Override
	public final void pause(){
		stopped = true;
		worker.suspend();
		SoundPlayer.stopBgm();
	}
}
