package app;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.AdEngine;

/**
 * Menu screen with two round tabla hit zones that play sounds, a column of buttons on the right,
 * and optional top and bottom ads.
 */
public final class MenuCanvas extends Canvas
{
	private StartMidlet midlet;
	/** The app width. */
	private int appWidth = 0;
	/** The app height. */
	private int appHeight = 0;
	/** The current tabla1 x position. */
	private int tabla1x;
	/** The current tabla1 y position. */
	private int tabla1y;
	/** The current tabla1 radius. */
	private int tabla1radius;
	/** The current tabla1 radius squared, times 3. */
	private int sqTabla1radius;
	/** The current tabla2 x position. */
	private int tabla2x = 0;
	/** The current tabla2 y position. */
	private int tabla2y = 0;
	/** The current tabla2 radius. */
	private int tabla2radius;

	/** The current tabla2 radius squared, times 3. */
	private int sqTabla2radius;

	/** The distance. */
	private double distance1;
	private double distance2;

	private String currentScreen;
	private String screenNames[] = { "play_Screen" };

	/** The button labels. */
	private String[] buttonLabels;
	/** The button count. */
	private int buttonCount;
	/** The button ids. */
	private int[] buttonIds;
	/** The button X positions. */
	private int[] buttonX;
	/** The button Y positions. */
	private int[] buttonY;

	/** The image button unselected. */
	private Image[] buttonUnselected;
	/** The image button selected. */
	private Image[] buttonSelected;
	/** The image button overlay. */
	private Image[] buttonOverlay;

	/** The free apps. */
	private boolean freeApps = false;
	/** The remove ads. */
	private boolean removeAds = false;

	/** The bottom ad height. */
	private int bottomAdHeight = 0;
	private int topAdHeight = 0;

	/** The font. */
	private Font font;
	/** The ad refresh count. */
	private int adRefreshCount = 0;
	/** The hidden. */
	private static boolean hidden = false;
	private Timer timer;

	/**
	 * Instantiates a new menu canvas.
	 * 
	 * @param midlet
	 *            the midlet
	 */
	public MenuCanvas(StartMidlet midlet) 
	{
		this.midlet = midlet;
		setFullScreenMode(true);
		// Fixed 640x360 copied from SplashCanvas statics, so SplashCanvas must be constructed
		// first; the font below also needs midlet.splashCanvas assigned.
		appWidth = SplashCanvas.screenWidth;
		appHeight = SplashCanvas.screenHeight;
		font = midlet.splashCanvas.font;
		tabla1x = 186;
		tabla1y = 193;
		tabla1radius = 100;
		// Radius squared times 3 is compared with 3 times distance squared, which is the same as
		// distance < radius. Radius 100 gives 30000, and a touch 99 away gives 29403, a hit.
		sqTabla1radius = tabla1radius * tabla1radius * 3;
		tabla2x = 445;
		tabla2y = 200;
		tabla2radius = 60;
		sqTabla2radius = tabla2radius * tabla2radius * 3;
	}

	/**
	 * Sets up the menu buttons for the current screen.
	 * 
	 * @param screen
	 *            the screen
	 */
	public final void setupButtons(int screen) 
	{
		// Setup button placements and information
		if (AdEngine.getBottomAdHeight() > 50)
			bottomAdHeight = 50;
		else
			bottomAdHeight = AdEngine.getBottomAdHeight();

		// Both ad heights are capped at 50. The capped values drive the ad layout in paint and the
		// hit boxes in pointerPressed.
		if (AdEngine.getTopAdHeight() > 50)
			topAdHeight = 50;
		else
			topAdHeight = AdEngine.getTopAdHeight();

		// Remove Ads is offered only while ads are on; Free Apps depends only on availability.
		if (AdEngine.isAdsEnabled()) 
		{
			if (AdEngine.isRemoveAdsAvailable())
				removeAds = true;
			else
				removeAds = false;
			if (AdEngine.isFreeAppsAvailable())
				freeApps = true;
			else
				freeApps = false;
		}
		else 
		{
			if (AdEngine.isFreeAppsAvailable())
				freeApps = true;
			else
				freeApps = false;
			removeAds = false;
		}
		// This is set to the array element itself, so the == checks below and in paint hold.
		this.currentScreen = screenNames[0];
		// For play_Screen
		if (this.currentScreen.equals(screenNames[0])) 
		{
			// Remove Ads without Free Apps falls through to the two-button layout.
			if (freeApps && removeAds)
				buttonCount = 4;
			else if (freeApps && !removeAds)
				buttonCount = 3;
			else
				buttonCount = 2;
		}

		this.buttonLabels = new String[this.buttonCount];
		this.buttonIds = new int[this.buttonCount];
		this.buttonX = new int[this.buttonCount];
		this.buttonY = new int[this.buttonCount];
		this.buttonSelected = new Image[this.buttonCount];
		this.buttonUnselected = new Image[this.buttonCount];
		this.buttonOverlay = new Image[this.buttonCount];

		// Ids equal list positions.
		for (int i = 0; i < this.buttonCount; i++)
			this.buttonIds[i] = i;
		// Setup for play_Screen
		if (this.currentScreen == this.screenNames[0]) 
		{
			if (freeApps && removeAds) 
			{
				// An exception here is only printed, leaving later entries null; they are still
				// passed to addButton.
				try 
				{
					// Buttons on Play_Screen
					this.buttonSelected[0] = this.buttonSelected[1] = this.buttonSelected[2] = this.buttonSelected[3] = this.midlet.images.buttonSelected;
					this.buttonUnselected[0] = this.buttonUnselected[1] = this.buttonUnselected[2] = this.buttonUnselected[3] = this.midlet.images.buttonUnselected;

					// Overlay for Buttons
					this.buttonOverlay[0] = this.midlet.images.removeAds;
					this.buttonOverlay[1] = this.midlet.images.about;
					this.buttonOverlay[2] = this.midlet.images.freeApps;
					this.buttonOverlay[3] = this.midlet.images.close;

					// Button Labels
					this.buttonLabels[0] = "Remove Ads";
					this.buttonLabels[1] = "About";
					this.buttonLabels[2] = "Free Apps";
					this.buttonLabels[3] = "Exit";

					// Selected Button X,Y Positions
					this.buttonX[0] = this.buttonX[1] = this.buttonX[2] = this.buttonX[3] = appWidth - 3 * this.buttonSelected[0].getWidth() / 4;
					// Centres are 18/16 of a button height apart, symmetric about mid-screen.
					// Height 64 gives 72, 144, 216, 288.
					this.buttonY[0] = appHeight / 2 - 27 * this.buttonSelected[0].getHeight() / 16;
					this.buttonY[1] = appHeight / 2 - 9 * this.buttonSelected[0].getHeight() / 16;
					this.buttonY[2] = appHeight / 2 + 9 * this.buttonSelected[0].getHeight() / 16;
					this.buttonY[3] = appHeight / 2 + 27 * this.buttonSelected[0].getHeight() / 16;

					System.out.println("X[0" + this.buttonX[0] + "Y[0] " + this.buttonY[0]);
				}
				catch (Exception x) 
				{
					System.out.println("exception occurs");
				}

			}
			else if (freeApps && !removeAds) 
			{
				// Buttons on Play_Screen
				this.buttonSelected[0] = this.buttonSelected[1] = this.buttonSelected[2] = this.midlet.images.buttonSelected;
				this.buttonUnselected[0] = this.buttonUnselected[1] = this.buttonUnselected[2] = this.midlet.images.buttonUnselected;

				// Overlay for Buttons
				this.buttonOverlay[0] = this.midlet.images.about;
				this.buttonOverlay[1] = this.midlet.images.freeApps;
				this.buttonOverlay[2] = this.midlet.images.close;

				// Button Labels
				this.buttonLabels[0] = "About";
				this.buttonLabels[1] = "Free Apps";
				this.buttonLabels[2] = "Exit";

				// Selected Button X,Y Positions
				this.buttonX[0] = this.buttonX[1] = this.buttonX[2] = appWidth - 3 * this.buttonSelected[0].getWidth() / 4;
				// Three buttons, with centres 5/4 of a height apart around mid-screen.
				this.buttonY[0] = appHeight / 2 - 5 * this.buttonSelected[0].getHeight() / 4;
				this.buttonY[1] = appHeight / 2;
				this.buttonY[2] = appHeight / 2 + 5 * this.buttonSelected[0].getHeight() / 4;
			}
			else 
			{
				// Buttons on Play_Screen
				this.buttonSelected[0] = this.buttonSelected[1] = this.midlet.images.buttonSelected;
				this.buttonUnselected[0] = this.buttonUnselected[1] = this.midlet.images.buttonUnselected;

				// Overlay for Buttons
				this.buttonOverlay[0] = this.midlet.images.about;
				this.buttonOverlay[1] = this.midlet.images.close;

				// Button Labels
				this.buttonLabels[0] = "About";
				this.buttonLabels[1] = "Exit";

				// Selected Button X,Y Positions
				this.buttonX[0] = this.buttonX[1] = appWidth - 3 * this.buttonSelected[0].getWidth() / 4;
				// Two buttons, with centres 30/16 of a height apart.
				this.buttonY[0] = appHeight / 2 - 15 * this.buttonSelected[0].getHeight() / 16;
				this.buttonY[1] = appHeight / 2 + 15 * this.buttonSelected[0].getHeight() / 16;
			}
		}

		// Appends to the shared ButtonMenu, so each call adds another set after any earlier one.
		for (int i = 0; i < this.buttonCount; i++)
			this.midlet.buttons.addButton(this.buttonLabels[i], this.buttonIds[i], this.buttonSelected[i],this.buttonUnselected[i], this.buttonOverlay[i], this.buttonX[i], this.buttonY[i]);
		this.midlet.buttons.build();
	}

	/**
	 * Size changed.
	 * 
	 * @param w
	 *            the w
	 * @param h
	 *            the h
	 */
	protected final void sizeChanged(int w, int h) 
	{
		repaint();
	}

	/**
	 * Paint the Canvas.
	 * 
	 * @param graphics
	 *            the graphics
	 */
	protected final void paint(Graphics graphics) 
	{
		// Only for model J205, and only when both width and height differ from 640x360.
		if(this.getWidth() != appWidth && this.getHeight()!= appHeight && AdEngine.getDeviceModel().equals("J205"))
		{
			graphics.setColor(0xFFFFFF);
			graphics.setFont(font);
			graphics.setColor(0x000000);
			graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
			
			graphics.setColor(255,255,255);
			graphics.drawString("This application does not",this.getWidth()/2,this.getHeight()/2 - font.getHeight(), Graphics.BASELINE|Graphics.HCENTER);
			graphics.drawString(" support Landscape mode.",this.getWidth()/2,this.getHeight()/2, Graphics.BASELINE|Graphics.HCENTER);
			graphics.drawString("Please shift your device",this.getWidth()/2,this.getHeight()/2 + font.getHeight(), Graphics.BASELINE|Graphics.HCENTER);
			graphics.drawString(" to Portrait mode.",this.getWidth()/2, this.getHeight()/2 + 2*font.getHeight(), Graphics.BASELINE|Graphics.HCENTER);
			
			return;
		}
		graphics.setColor(255,255,255);
		graphics.fillRect(0, 0, appWidth, appHeight);
		
		graphics.drawImage(midlet.images.innerPage,appWidth/2,appHeight/2, Graphics.HCENTER | Graphics.VCENTER);	
		// Paint the current menu screen
		if (currentScreen == screenNames[0])
			midlet.buttons.draw(graphics);
		// Paint for Ads
		if (AdEngine.isAdsEnabled()) 
		{
			// The top ad sits at y 40 and the bottom ad at 305 plus its height. The hit boxes in
			// pointerPressed use the same 40 and 45 + 260 and must change with these.
			AdEngine.setAdLayout(appWidth, appHeight, 40, 305 + bottomAdHeight);
			AdEngine.setTopAdSize(AdEngine.getTopAdWidth(), topAdHeight);
			
			AdEngine.setBottomAdSize(AdEngine.getBottomAdWidth(), bottomAdHeight);
			
			AdEngine.paintTopAd(graphics);
			AdEngine.paintBottomAd(graphics);
		}
	}

	/**
	 * Pointer pressed.
	 * 
	 * @param x
	 *            the x
	 * @param y
	 *            the y
	 */
	public final void pointerPressed(int x, int y) 
	{
		distance1 =  Math.sqrt(((x - this.tabla1x) * (x - this.tabla1x)) + ((y - this.tabla1y)* (y - this.tabla1y)));
		distance2 =  Math.sqrt(((x - this.tabla2x) * (x - this.tabla2x)) + ((y - this.tabla2y)* (y - this.tabla2y)));
		
		
		// Tabla 1 is tested first, so a point inside both circles plays bass.
		if (this.sqTabla1radius > 3.0 * distance1 * distance1) 
		{
			System.out.println("pressed on tabla 1");
			System.out.println("X: " + x);
			System.out.println("Y: " + y);
			
			midlet.sound.playBass();

		}
		else if (sqTabla2radius > 3.0 * distance2 * distance2) 
		{
			System.out.println("pressed on tabla 2");
			System.out.println("X: " + x);
			System.out.println("Y: " + y);
			
			midlet.sound.playTreble();
		}

		if (AdEngine.isAdsEnabled()) 
		{
			// Ad hit boxes are centred horizontally on the screen and have exclusive edges; for
			// the top ad, y runs 41 to 39 + topAdHeight.
			if (x > appWidth / 2 - AdEngine.getTopAdWidth() / 2 && x < appWidth / 2 + AdEngine.getTopAdWidth() / 2 && y > 40 && y < 40 + topAdHeight) 
			{
				System.out.println("in top ads of menu canvas");
				AdEngine.openTopAd();
			}
			else if (x > appWidth / 2 - AdEngine.getBottomAdWidth() / 2 && x < appWidth / 2 + AdEngine.getBottomAdWidth() / 2 && y > 45 + 260 && y < 45 + 260 + bottomAdHeight) 
			{
				System.out.println("in bottom ads of menu canvas");
				AdEngine.openBottomAd();
			}
		}

		// Only records the point. The button under it becomes selected during the repaint, and
		// pointerReleased reads that result.
		midlet.buttons.setTouch(x, y);
		repaint();
	}

	/**
	 * Pointer dragged.
	 * 
	 * @param x
	 *            the x
	 * @param y
	 *            the y
	 */
	public final void pointerDragged(int x, int y)
	{
		midlet.buttons.clearTouch();
		repaint();
	}

	/**
	 * Pointer released.
	 * 
	 * @param x
	 *            the x
	 * @param y
	 *            the y
	 */
	public final void pointerReleased(int x, int y) 
	{
		String label = midlet.buttons.getSelectedLabel();
		// == works because the labels are the same string literals set in setupButtons, which Java
		// interns.
		if (label == "About") 
		{
			System.out.println("go to about page");
			midlet.openAbout(); 
		}
		else if (label == "Free Apps") 
		{
			System.out.println("fREE aPPS IS SELECTED");
			StartMidlet.openFreeApps();
		}
		else if (label == "Exit") 
		{
			if (AdEngine.isAdsEnabled())
				AdEngine.showScreen(AdEngine.getExitScreen());
			else
				midlet.display.setCurrent(AdEngine.getExitScreen());
		}
		else if (label == "Remove Ads") 
		{
			System.out.println("remove ads IS SELECTED");
			StartMidlet.openRemoveAds();
		}
		
		
		midlet.buttons.clearTouch();
		repaint();
	}

	/**
	 * Tick method and serviceRepaints.
	 */
	public final void tick()
	{
		adRefreshCount++;
		// Ads refresh once adRefreshCount reaches the engine's interval, counted in tick calls;
		// then the count restarts.
		if (AdEngine.isAdsEnabled() && adRefreshCount >= AdEngine.getAdRefreshInterval()) 
		{
			AdEngine.refreshAds(hidden);
			adRefreshCount = 0;
		}
		repaint();
		serviceRepaints();
	}

	/**
	 * Timer start.
	 */
	protected final void showNotify() 
	{
		hidden = false;
		if (timer == null) 
		{
			timer = new Timer();
			// First run after 100 ms, then every 1000 ms; the null check keeps a single timer.
			timer.schedule(new MenuTimerTask(this), 100, 1000);
		}
	}

	/**
	 * Timer stop.
	 */
	protected final void hideNotify() 
	{
		hidden = true;
		// The timer keeps running while an ad is showing, so ad refreshing goes on with hidden set
		// to true.
		if (!AdEngine.isAdShowing())
			if (timer != null) 
			{
				timer.cancel();
				timer = null;
			}
	}
}
