/*
 * Boots the game from the GmodeBoot constructor: it creates SlotTable and ModeController, sets
 * GameScreen.superMode when the Fc1-Super-Mode property is "true" in any case, then installs a
 * GameScreen scene.
 */
package unnamed;

public class FlyHight extends GmodeBoot {
	@Override
	public final void onResume() {
		if(!ModeController.initialized){
		}
	}	

	@Override
	public final void init() {
		new SlotTable();
		new ModeController();
		String superMode = getAppProperty("Fc1-Battle-Mode");
		if(superMode!= null && superMode.equalsIgnoreCase("true")){
			
		}
		superMode = getAppProperty("Fc1-Super-Mode");
		GameScreen.superMode = (superMode!= null && superMode.equalsIgnoreCase("true"));
		System.out.println("##### set super mode = :"+GameScreen.superMode);
		
		GameScreen screen = new GameScreen(true, this);
		worker.setScene(screen, 0);
	}
	
}
