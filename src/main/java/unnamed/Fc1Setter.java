/*
 * Implements the GameModel callbacks by writing straight into GameScreen's static state and flags
 * arrays and its selected and activeObject nodes, plus a few static fields of its own. applyPair
 * and setStage find a node, store a code in its values[33], and run initUnitStats and runTurn only
 * while state[158] is 0. setTimer, setOption and setPair write into activeObject, so it must
 * already be set, for example by applyPair. applyList only stores an index array, and stop later
 * decrements each listed flag.
 */
package unnamed;

import net.ixvolia.util.model.GameModel;
import net.ixvolia.util.model.data.Option;

public class Fc1Setter extends GameModel {
	/**
	 * Set to true by start and to false by reset, clear and stop.
	 */
	public static boolean running=false;
	public static int stateUnset=-1;
	public static int stateZero=0;
	public static int stateOne=1;
	public static int stateTwo=2;
	public static int stateThree=3;
	public static int chosenCharacter=-1;
	public static int resultZero=0;
	public static int resultOne=1;
	public static int resultTwo=2;
	/**
	 * Used by setPhase, so that values 30 to 39 all map to phase 3.
	 */
	private int divisor=10;
	/**
	 * Static, so it survives stop and is shared by every instance; a duplicate index is
	 * decremented twice in stop.
	 */
	private static int [] indexList;
	
	@Override
	public final void reset(){
		running=false;
		GameScreen.selectedIndex = 2;		
	}
	@Override
	public final void setPhase(int value){
		int phase = value/divisor;
		if(phase != GameScreen.state[7]){
			GameScreen.setSlotValue(1, 13);
			GameScreen.state[7]=phase;
		}
	}
	@Override
	public final void applyPair(int value, int id){
		GameScreen.selected = GameScreen.activeObject = GameScreen.findById(id);		
		GameScreen.activeObject.values[33] = value + 15;
		// The flag is decremented in place, then passed through clamp with bounds 0 and 99 and
		// written back as a byte.
		GameScreen.flags[value]= (byte)GameScreen.clamp(--GameScreen.flags[value], 0, 99, false);
		
		if(GameScreen.state[158] == 0){
			GameScreen.state[205]=0;
			GameScreen.activeObject.parent = GameScreen.selected;
			GameScreen.initUnitStats(GameScreen.activeObject);
			GameScreen.runTurn(GameScreen.activeObject);
			GameScreen.setSlotValue(1, 5);
		}
	}
	
	@Override
	public final void applyTriple(int mode,int value, int unitId){		
		GameScreen.selected = GameScreen.findById(unitId);
		GameScreen.setSlotValue(1, 13);			
		GameScreen.incrementFlag((mode==0) ? GameScreen.selected.values[72] : (mode==1) ? GameScreen.selected.values[73] : GameScreen.selected.values[74]);						
		GameScreen.selected.values[72+mode] = value;
		GameScreen.updateStats(GameScreen.selected);
		GameScreen.flags[value] = (byte)GameScreen.clamp(--GameScreen.flags[value], 0, 99, false);		
	}	
	
	@Override
	public final void applyOption(Option opt){
		GameScreen.incrementFlag(opt.id);
		GameScreen.state[97] -= opt.index;		
	}
	
	@Override
	public final void applyList(int [] indexs){
		indexList=indexs;
	}
	
	@Override
	public final void clear(){
		running=false;
		GameScreen.selectedIndex = 1;
	}
	@Override
	public final void setLives(int value){
		GameScreen.state[160]=value;
		stateUnset=0;
	}
	@Override
	public final void setScore(int value, int unitId){
		GameScreen.selected = GameScreen.findById(unitId);
		GameScreen.incrementFlag(GameScreen.selected.values[72+value]);
		GameScreen.selected.values[72+value] = -1;
	}
	@Override
	public final void start(){
		GameScreen.selectedIndex=-1;		
		GameScreen.state[178] = 0;
		running=true;
	}
	@Override
	public final void setCount(int value){
		chosenCharacter=value;
		stateUnset=stateOne;
	}
	@Override
	public final void setStage(int unitId, int unitType){
		GameScreen.state[161] = unitId;                   
		GameScreen.selected = GameScreen.findById(unitType);
		GameScreen.setSlotValue(1, 13);
		DataNode hn = GameScreen.findById(2);
		hn.values[33] = GameScreen.state[161] + 31;

		GameScreen.state[196]=0;
		if(GameScreen.data[(hn.values[33]*7) + 857 + 4] == 3){
			GameScreen.state[196]=1;
		}


		if(GameScreen.state[158]==0){                    
			hn.parent = GameScreen.selected;
			GameScreen.initUnitStats(hn);
			GameScreen.runTurn(hn);
			hn.values[78] -= hn.values[46];
		}
		else{
			hn.parent = GameScreen.selected;
			hn.values[97]=3;
		}
	}
	@Override
	public final void stop(){
		running=false;
		GameScreen.selectedIndex=3;
		if(indexList != null){
			for(int i = 0; i < indexList.length; i++){
				GameScreen.flags[indexList[i]] = (byte)GameScreen.clamp(--GameScreen.flags[indexList[i]], 0, 99, false);
			}
		}
	}
	@Override
	public final void setTimer(int unitId){
		GameScreen.activeObject.values[97]=3;
		GameScreen.activeObject.parent = GameScreen.getUnit(0, unitId, true);		
	}
	@Override
	public final void setRange(int value, int unitId){
		GameScreen.state[162] = value;
		GameScreen.setSlotValue(1, 13);
		// Here the code is value + 42, and the data entry is compared with 4 rather than 3 as in
		// setStage.
		GameScreen.activeObject.values[33] = GameScreen.state[162]+ 41 + 1;
		GameScreen.paused = false;
		GameScreen.state[196]=0;
		if(GameScreen.data[(GameScreen.activeObject.values[33]*7) + 857 + 4] == 4){
			GameScreen.state[196]=1;
		}
		setTimer( unitId);
	}
	@Override
	public final void pause(){
		GameScreen.state[231] = 1;
	}
	@Override
	public final void setOption(int optId){
		GameScreen.selected = GameScreen.findById(optId);
		GameScreen.activeObject.values[97]=3;
		GameScreen.activeObject.parent = GameScreen.selected;	
	}
	@Override
	public final void setPair(int value, int unitId){
		GameScreen.selected = GameScreen.getUnit(1, unitId, false);
		GameScreen.activeObject.values[33] = value + 15;
		GameScreen.activeObject.parent = GameScreen.selected;
		GameScreen.state[134] = value;
		GameScreen.activeObject.values[97]=3;
	}
	@Override
	public final void resume(){
		GameScreen.state[231] = 2;
	}	
	

}
