/*
 * The MIDlet entry point builds every shared object in its constructor and starts the splash
 * screen. The canvases and ButtonMenu reach that shared state through its fields. The order of
 * construction matters: SplashCanvas sets the static screen size and font that the MenuCanvas
 * constructor reads. ImageSet and ButtonMenu must both exist before setupButtons fills the menu.
 */
package app;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.AdEngine;

public class StartMidlet extends MIDlet 
{
	public Display display;
	public SplashCanvas splashCanvas;
	public MenuCanvas menuCanvas;
	public ImageSet images;
	ButtonMenu buttons;
	SoundPlayer sound;
	private AdEngine engine;
	
	public StartMidlet()
	{
		this.display = Display.getDisplay(this);
		this.images = new ImageSet();
		this.sound = new SoundPlayer(this);
		this.splashCanvas = new SplashCanvas(this);
		this.menuCanvas = new MenuCanvas(this);
		this.buttons = new ButtonMenu();
		// Setup Ads engine
		engine = new AdEngine(this, menuCanvas);
		// The ad layout gets the full 640x360 screen here, and MenuCanvas.paint resets it on every
		// paint.
		AdEngine.setAdLayout(SplashCanvas.screenWidth, SplashCanvas.screenHeight, 2, 360);
		AdEngine.setScreenSize(SplashCanvas.screenWidth, SplashCanvas.screenHeight);
		AdEngine.setBackgroundColor(0xFC98E0);
		AdEngine.setHighlightColor(0xF929DA);
		AdEngine.setTextColor(0x0716F0);
		// Runs after the AdEngine is created, because it reads the ad heights and options that
		// choose two to four buttons.
		menuCanvas.setupButtons(0);
		if (AdEngine.isAdsEnabled()) 
		{
			AdEngine.showInitialScreen(splashCanvas);
		}
		else 
		{
			display.setCurrent(splashCanvas);
		}
	}
	
	public void destroyApp(boolean unconditional) 
	{
		notifyDestroyed();
	}

	protected void pauseApp()
	{
	}

	protected void startApp() 
	{
	}
	
	//	Action Methods ------------------->
	public final void openAbout()
	{
		// Unlike the static actions below, this goes through the engine instance made in the
		// constructor.
		engine.showAbout();
	}
	
	public static void openRemoveAds() 
	{
		AdEngine.showRemoveAds();
	}
	
	public static void openFreeApps() 
	{
		AdEngine.showFreeApps();
	}
}
