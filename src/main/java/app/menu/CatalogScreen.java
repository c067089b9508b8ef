/*
 * Runs a catalog screen that asks the user to confirm, downloads menu data over HTTP and lets the
 * user browse it, all from the blocking runCatalog loop, which is driven by the integer state. Key
 * and soft-key presses go into a small ring buffer. runCatalog drains that buffer, steps the state
 * machine, repaints and paces frames at frameDelay ms. State 6 starts a background thread (run)
 * that sends requests through HttpRequester, with this screen passed as the callback. readResponse
 * and onError move the state to 9, 10 or 11, and the loop acts on those states. After state 5 the
 * display item shown before the catalog is put back.
 */
package app.menu;

import app.config.ConfigAccess;
import app.http.HttpCallback;
import app.http.HttpRequester;
import app.http.MessageScreen;
import app.http.MessageText;
import app.http.TextRenderer;
import mobile.core.app.MidletApp;
import midp.core.ui.BaseScreen;
import midp.core.ui.BitmapFrame;
import midp.core.ui.CommandHandler;
import midp.core.ui.DisplayItem;
import midp.core.ui.Command;
import midp.core.ui.MidletController;
import midp.core.ui.TextStyle;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CatalogScreen extends BaseScreen
    implements HttpCallback, CommandHandler, Runnable{

  /**
   * Prompt drawn in state 2. Each line is centred by its string width, so the trailing spaces
   * shift a line's x.
   */
  private static final String[] infoLines={
      "G-modeプチカタログでは、オススメのゲームや  ",
      "最新のリリース情報をご覧いただけます。", "",
      "通信を行い、最新情報を取得します。", "よろしいですか？                  "
  };

  /**
   * Suffixes cycled once per loop pass in state 8 to animate the communicating text. All are three
   * characters long.
   */
  private static final String[] dotFrames={"   ", ".  ", ".. ", "..."};

  private long lastFrameTime;

  private final MidletApp context;
  private final boolean retryEnabled;
  private final String gameUrl;
  private final String serverHost;
  private final String serverPath;
  private final String sessionId;
  private final String charset;
  private final String nickname;
  private final String authToken;
  private final int level;

  /**
   * mode and resultValue go into every request body. They start as 1 and 0, and are replaced from
   * the board when its command returns 17 or 18.
   */
  private int mode;
  private int resultValue;
  private String resultText;

  private final TextRenderer renderer=new TextRenderer();
  private final HttpRequester worker=new HttpRequester();

  /**
   * Shared by all instances. onCommand compares against them by identity, so they must be the very
   * objects added to the screen.
   */
  private static volatile Command primaryCommand;
  private static volatile Command secondaryCommand;

  private final TextStyle textFont=TextStyle.getFont(0, 0, 8);
  private int frameDelay=100;
  private int frameIndex=0;

  /**
   * Set to 2 by state 6. run moves state 7 to 8 only when it is 2.
   */
  private int startStage;
  private MenuFrame board;
  private int errorCount;

  // ring buffer of 8 queued key codes
  private volatile int[] keyBuffer;
  /**
   * queueHead is the next slot to read and queueTail the next slot to write. Both stay in 0..7 by
   * masking, and equal values mean the queue is empty.
   */
  private volatile int queueHead;
  private volatile int queueTail;
  /**
   * Values: 1 start, 2 prompt, 3 build board, 4 browse, 5 end, 6 start request, 7 request thread
   * starting, 8 communicating, 9 data received, 10 failure, 11 not permitted. It is read without a
   * lock by the loop, paint and run.
   */
  private volatile int state;


  /**
   * Only stores settings. No display or network work happens until runCatalog is called.
   * setCommandHandler routes soft-key presses to onCommand.
   */
  public CatalogScreen(MidletApp context, boolean retryEnabled, String gameUrl,
                    String serverHost, String serverPath,
                    String sessionId, String charset, String nickname, String authToken,
                    int level){
    super();

    this.context=context;
    this.retryEnabled=retryEnabled;
    this.gameUrl=gameUrl;
    this.serverHost=serverHost;
    this.serverPath=serverPath;
    this.sessionId=sessionId;
    this.charset=charset;
    this.nickname=nickname;
    this.authToken=authToken;
    this.level=level;

    mode=1;

    setState(1);
    keyBuffer=new int[8];

    ConfigAccess.getInstance();

    setCommandHandler(this);
  }

  private synchronized void setState(int state){
    this.state=state;
  }

  /**
   * Centres the block vertically and each line horizontally. The <STRONG> and <NORMAL> markers
   * switch colour without taking a row. Example: with font height 12 and five text lines, y starts
   * at cy-30 and rows are 16 apart.
   */
  private void drawLines(BitmapFrame gc, String[] lines, int cx, int cy){
    int h=textFont.getHeight()+4;
    int y=cy-textFont.getHeight()*lines.length/2;

    gc.setColor(0xffffff);
    boolean useHighColor=false;
    for(int i=0; i<lines.length; i++){
      if("<STRONG>".equals(lines[i])){
        gc.setColor(0xffff00);
        useHighColor=true;
      }else if("<NORMAL>".equals(lines[i])){
        gc.setColor(0xffffff);
        useHighColor=false;
      }else{
        int x=cx-textFont.stringWidth(lines[i])/2;
        gc.drawString(lines[i], x, y, 20);
        if(useHighColor){
          // draw once more shifted by one pixel for a bold look
          gc.drawString(lines[i], x+1, y, 20);
        }
        y+=h;
      }
    }
  }

  /**
   * The stream holds a count, then that many objects, each as a size int, an id int and a body,
   * followed by a trailing end marker. The stream is closed whether parsing succeeds or throws.
   */
  private boolean parseResponse(InputStream input) throws IOException{
    DataInputStream dataInput=new DataInputStream(input);
    try{
      int captureStart=0;
      int countResult=dataInput.readInt();
      boolean finished=false;
      for(int idx=0; idx<countResult; idx++){
        int objSize=dataInput.readInt();
        int objId=dataInput.readInt();
        switch(objId){
          case 1:
            this.board.load(dataInput);
            break;
          case 2147483646:
            // aborts the response; it is treated as a failure
            captureStart=1;
            finished=true;
            break;
          default:
            // objSize counts the 4-byte id just read, so objSize-4 body bytes remain. An object of
            // size 12 has 8 bytes skipped.
            for(int i=0; i < objSize-4; i++){
              dataInput.readByte();
            }
            break;
        }
        if(finished){
          break;
        }
      }
      // Success needs no abort marker and a trailing Integer.MAX_VALUE. A stream that ends early
      // makes readInt throw EOFException to the caller instead.
      return captureStart==0 && dataInput.readInt()==Integer.MAX_VALUE;
    }finally{
      dataInput.close();
    }
  }

  /**
   * Draws a grey shadow offset by 2 px, then a blue panel 12 text rows tall, centred on half the
   * height. With font height 12 a row is 16 px, so the panel starts 96 px above the middle and is
   * 192 px tall.
   */
  private void drawBackground(BitmapFrame gc){
    int width=getWidth();
    int top=getHeight()/2;
    int height=textFont.getHeight()+4;

    gc.setColor(0xffffff);
    gc.fillRect(0, 0, getWidth(), getHeight());
    gc.setColor(0xc0c0c0);
    gc.fillRoundRect(6, top-height*6+2, width-8, height*12, 8, 8);
    gc.setColor(0x111184);
    gc.fillRoundRect(4, top-height*6, width-8, height*12, 8, 8);
  }

  /**
   * At most six codes can be pending, and a seventh is dropped. With head 2 and tail 0, (0-2)&7 is
   * 6, so the new key is ignored.
   */
  private void enqueueKey(int keyCode){
    int head=queueHead&7;
    if(((queueTail-head)&7)<6){
      keyBuffer[queueTail]=keyCode;
      queueTail=(queueTail+1)&7;
    }
  }

  /**
   * Returns -1 when the queue is empty. State 4 relies on this to stop draining.
   */
  private int dequeueKey(){
    int value;
    if(queueHead==queueTail){
      value=-1;
    }else{
      value=keyBuffer[queueHead];
      queueHead=(queueHead+1)&7;
    }
    return value;
  }

  /**
   * Uses the same numbering as the KeyStateMask bits: digits give 0-9, '*' 10, '#' 11, and game
   * actions 1, 2, 5, 6 and 8 give 12 to 16. Anything else gives -1 and is not queued, including an
   * action lookup that throws.
   */
  private int mapKey(int keyCode){
    int mapped=-1;
    switch(keyCode){
      case 48: // '0'
        mapped=0;
        break;
      case 49:
        mapped=1;
        break;
      case 50:
        mapped=2;
        break;
      case 51:
        mapped=3;
        break;
      case 52:
        mapped=4;
        break;
      case 53:
        mapped=5;
        break;
      case 54:
        mapped=6;
        break;
      case 55:
        mapped=7;
        break;
      case 56:
        mapped=8;
        break;
      case 57: // '9'
        mapped=9;
        break;
      case 42: // '*'
        mapped=10;
        break;
      case 35: // '#'
        mapped=11;
        break;
      default:
        int action=-1;
        try{
          action=BaseScreen.toGameAction(keyCode);
        }catch(Throwable t){
          // just default to -1
        }
        if(action!=0){
          switch(action){
            case 1:
              mapped=12;
              break;
            case 2:
              mapped=13;
              break;
            case 5:
              mapped=14;
              break;
            case 6:
              mapped=15;
              break;
            case 8:
              mapped=16;
              break;
            default:
              mapped=-1;
              break;
          }
        }
        break;
    }
    return mapped;
  }

  /**
   * Drops pending keys so that presses made earlier do not act on the next state.
   */
  private void resetQueue(){
    queueHead=queueTail;
  }

  public final void runCatalog(){
    // The display item shown before this screen. It is restored once the loop ends.
    DisplayItem lock=MidletController.getDisplay(context).getCurrent();
    try{
      while(state!=5){
        // Reasserts this screen every 100 ms until it is shown, so no state step runs while
        // another item is on screen.
        while(!isShown()){
          MidletController.getDisplay(context).setCurrent(this);
          try{
            Thread.sleep(100L);
          }catch(InterruptedException ignored){
            // ignore
          }
        }

        switch(state){
          case 1: // initial state
            // When retryEnabled is false the loop ends at once, with no prompt and no network
            // access.
            if(!retryEnabled){
              setState(5);
              break;
            }else{
              setState(2);
              setSoftKeys("いいえ", "はい");
              resetQueue();
            }
            break;
          case 2:{ // waiting for the answer to the info prompt
            int keyCode=dequeueKey();
            // 17 is the primary soft key (labelled No) and 18 the secondary one (Yes). Any other
            // code leaves the prompt waiting.
            if(keyCode==17){
              setState(5);
              setSoftKeys(null, null);
            }else if(keyCode==18){
              setState(3);
              setSoftKeys(null, null);
            }
            break;
          }
          case 3:{ // create the board
            // Centres a 240 by 240 board. On a 240 by 320 screen, startX is 0 and startY is 40.
            int startX=(getWidth()-240)/2;
            int startY=(getHeight()-240)/2;
            this.board=new MenuFrame(startX, startY, getWidth(), getHeight());
            this.board.loadFrameData();
            setState(6);
            break;
          }
          case 4:{ // board is shown
            if(this.board==null){
              setState(5);
            }else{
              // Every pending code becomes one bit. Codes 1 and 11 queued together give 0x802, and
              // soft keys arrive as bits 17 and 18.
              int keysBitmap=0;
              int nextKey;
              do{
                nextKey=dequeueKey();
                if(nextKey==-1){
                  break;
                }
                keysBitmap|=1<<nextKey;
              }while(nextKey!=-1);

              MenuFrame boardRef=this.board;
              int commandResult=boardRef.handleKey(keysBitmap);
              setSoftKeys(boardRef.softKeyLabels[0], boardRef.softKeyLabels[1]);

              // Integer.MIN_VALUE releases the board and ends the application, and MIN_VALUE+1
              // leaves the catalog. 16 opens the current item's URL if it has one. 17 and 18 fetch
              // new data using a new mode and value.
              switch(commandResult){
                case Integer.MIN_VALUE:
                  if(this.board!=null){
                    this.board.release();
                    this.board=null;
                  }
                  this.context.notifyDestroyed();
                  break;
                case Integer.MIN_VALUE+1:
                  setState(5);
                  break;
                case 16:
                  resultText=this.board.getCurrentUrl();
                  if(resultText!=null){
                    MidletApp.platformRequest(resultText);
                  }
                  break;
                case 17:{
                  this.mode=this.board.getItemType();
                  this.resultValue=this.board.getItemLink();
                  setState(6);
                  break;
                }
                case 18:{
                  this.mode=this.board.state;
                  this.resultValue=this.board.savedCursor;
                  setState(6);
                  break;
                }
                default:
                  break;
              }
            }
            break;
          }
          case 6:{ // start a new request
            MenuFrame boardRef=this.board;
            // Cursor and scroll fields are reset before each fetch so that new data starts at its
            // top. errorCount is reset so each request gets three tries.
            boardRef.cursor=0;
            boardRef.scrollPos=0;
            boardRef.pageScroll=0;
            boardRef.scrollTarget=0;
            boardRef.pageIndex=0;
            errorCount=0;
            startStage=2;
            setState(7);
            // Each request gets a new thread, which keeps sending until the state leaves 8.
            new Thread(this).start();
            break;
          }
          case 8: // communicating
            frameIndex=(frameIndex+1)%dotFrames.length;
            break;
          case 9: // response received
            resetQueue();
            setState(4);
            break;
          case 10: // communication failed
            setState(6);
            // State 6 is set before the blocking message, so once the user dismisses it the loop
            // starts a new request.
            new MessageScreen(context, MessageText.networkErrorLines, "リトライ").runLoop();
            break;
          case 11: // communication not permitted
            // Set before the message, like state 10: the flow ends after it.
            setState(5);
            new MessageScreen(context, MessageText.noticeLines).runLoop();
            break;
          default:
            break;
        }

        repaint();
        serviceRepaints();

        // Sleeps out the rest of frameDelay. Example: with frameDelay 100 and a 30 ms pass, it
        // sleeps 70 ms; with a 120 ms pass it only yields. A negative delta is capped to a 100 ms
        // sleep.
        long delta=System.currentTimeMillis()-lastFrameTime;
        long sleepTime=frameDelay - delta;
        if(sleepTime>0 && frameDelay>0){
          if(sleepTime>frameDelay){
            sleepTime=frameDelay;
          }
          try{
            Thread.sleep(sleepTime);
          }catch(InterruptedException ignored){
            // ignore
          }
        }else{
          Thread.yield();
        }
        lastFrameTime=System.currentTimeMillis();
      }
    }catch(Throwable t){
      // Any error in the loop shows a retry message and leaves the loop. The finally block
      // releases the board in every case.
      new MessageScreen(context, MessageText.retryLines).runLoop();
    }finally{
      if(this.board!=null){
        this.board.release();
        this.board=null;
      }
    }

    // Repeats until the earlier item is shown again. A null lock skips this.
    while(lock!=null && !lock.isShown()){
      MidletController.getDisplay(context).setCurrent(lock);
      try{
        Thread.sleep(100L);
      }catch(InterruptedException ignored){
        // ignore
      }
    }
  }

  @Override
  public final void paint(BitmapFrame gc){

    // States other than 2, 4, 6 and 8 draw nothing.
    if(state==2){
      gc.setFont(textFont);
      drawBackground(gc);
      drawLines(gc, infoLines, getWidth()/2, getHeight()/2);
    }
    if(state==8 || state==6){
      gc.setFont(textFont);
      drawBackground(gc);
      String[] messageLines={"通信中"+dotFrames[frameIndex]};
      drawLines(gc, messageLines, getWidth()/2, getHeight()/2);
    }
    if(state==4){
      gc.setFont(TextStyle.getFont(0x40, 0, 8));
      if(this.board!=null){
        this.board.paint(renderer, gc);
      }
    }
  }

  @Override
  public final void writeBody(DataOutputStream output)
      throws IOException{
    // The fields are written in a fixed order. Only the exact string "utf-8" sends 1; any other
    // charset sends 0. charset and the five UTF strings must be non-null, since equals and
    // writeUTF throw NullPointerException on null. Mode 1 appends an extra long 0.
    output.writeInt(1);
    output.writeInt(0x12345678);
    output.writeInt(charset.equals("utf-8")?1:0);
    output.writeUTF(sessionId);
    output.writeUTF(nickname);
    output.writeUTF(authToken);
    output.writeUTF(serverHost);
    output.writeUTF(serverPath);
    output.writeInt(0);
    output.writeInt(2);
    output.writeInt(0);
    output.writeInt(level);
    output.writeInt(this.resultValue);
    output.writeInt(mode);
    switch(mode){
      case 1:
        output.writeLong(0L);
        break;
      default:
        break;
    }
  }

  /**
   * Null labels become four spaces. Commands are replaced only when a label differs, so the calls
   * made on every pass in state 4 keep the same Command objects that onCommand compares against.
   */
  public final void setSoftKeys(String label, String label2){
    String label1=label!=null?label:"    ";
    label2=label2!=null?label2:"    ";
    if(primaryCommand==null || !primaryCommand.getLabel().equals(label1) || secondaryCommand==null || !secondaryCommand.getLabel().equals(label2)){
      Command newPrimary=new Command(label1, 7, 0);
      Command newSecondary=new Command(label2, 7, 0);

      if(primaryCommand==newPrimary && secondaryCommand==newSecondary){
        return;
      }
      if(primaryCommand==newPrimary && secondaryCommand!=newSecondary){
        removeCommand(secondaryCommand);
        addCommand(newSecondary);
      }else{
        removeCommand(secondaryCommand);
        removeCommand(primaryCommand);
        addCommand(newPrimary);
        addCommand(newSecondary);
      }
      primaryCommand=newPrimary;
      secondaryCommand=newSecondary;
    }
  }

  @Override
  public final void onError(Throwable t){
    // A SecurityException goes straight to state 11. Other errors count only while the state is 8;
    // the third moves to 10, and before that run resends a second later.
    if(t instanceof SecurityException){
      setState(11);
    }else if(state==8){
      errorCount++;
      if(errorCount>=3){
        setState(10);
      }
    }
  }

  @Override
  public final synchronized boolean readResponse(InputStream stream, int statusCode)
      throws IOException{
    boolean ok=false;
    // A 200 response that fails to parse fails at once with state 10. Non-200 statuses share
    // errorCount with onError, so three failures of either kind lead to state 10.
    if(statusCode==200){
      if(parseResponse(stream)){
        setState(9);
        ok=true;
      }else{
        setState(10);
      }
    }else{
      errorCount++;
      if(errorCount>=3){
        setState(10);
      }
    }
    return ok;
  }

  @Override
  public final void onCommand(Command component){
    // Soft keys are queued as 17 (primary) and 18 (secondary), outside the 0-16 range that mapKey
    // produces.
    if(component==primaryCommand){
      enqueueKey(17);
    }else if(component==secondaryCommand){
      enqueueKey(18);
    }
  }

  @Override
  public final String getUrl(){
    return gameUrl;
  }

  @Override
  public final synchronized void keyPressed(int keyCode){
    int mapped=mapKey(keyCode);
    if(mapped!=-1){
      enqueueKey(mapped);
    }
  }

  @Override
  public final String getMethod(){
    return "POST";
  }

  @Override
  public final void run(){
    // On the first pass the state is 7 and startStage is 2, so the state becomes 8 and a request
    // goes out at once. Later passes wait a second before resending. The loop stops once the state
    // is no longer 8.
    do{
      if(state==8){
        try{
          Thread.sleep(1000L);
        }catch(Throwable ignored){
          // ignore
        }
      }else if(startStage==2){
        setState(8);
      }
      worker.sendRequest(this);
    }while(state==8);
  }
}
