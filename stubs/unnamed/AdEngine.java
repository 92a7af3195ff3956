/*
 * Stand-in for the ad SDK (banner ads, Remove Ads billing and a store of free apps), which can't be
 * had here. It paints numbered placeholder banners and shows plain forms: no network, no real ads,
 * no purchase. This copy is unpaid, so ads are always on.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * Keeps ad layout, colours and sizes in static fields, and paints each banner as a filled,
 * outlined box centred across screenWidth and labelled with adNumber, which refreshAds raises by
 * one whatever its argument. The constructor must run before any static call that shows a screen,
 * since it sets the display, the MIDlet, the main canvas and the listener that every form gets.
 * Back on these forms clears adShowing and returns to the main canvas, and Exit destroys the
 * MIDlet. The enabled and available checks always return true.
 */
public final class AdEngine implements CommandListener
{
	private static final Command BACK = new Command("Back", Command.BACK, 1);
	private static final Command EXIT = new Command("Exit", Command.EXIT, 1);

	private static AdEngine engine;
	private static MIDlet midlet;
	private static Display display;
	private static Canvas mainCanvas;

	private static int screenWidth;
	private static int topY;
	private static int bottomY;
	private static int backgroundColor;
	private static int highlightColor;
	private static int textColor;
	private static int topAdWidth = 320;
	private static int topAdHeight = 50;
	private static int bottomAdWidth = 320;
	private static int bottomAdHeight = 50;
	/** The number of the ad that the banners show. */
	private static int adNumber = 1;
	private static boolean adShowing = false;

	public AdEngine(MIDlet midlet, Canvas mainCanvas)
	{
		engine = this;
		AdEngine.midlet = midlet;
		AdEngine.display = Display.getDisplay(midlet);
		AdEngine.mainCanvas = mainCanvas;
	}

	public static void setAdLayout(int width, int height, int top, int bottom)
	{
		setScreenSize(width, height);
		topY = top;
		bottomY = bottom;
	}

	public static void setScreenSize(int width, int height)
	{
		screenWidth = width;
	}

	public static void setBackgroundColor(int color)
	{
		backgroundColor = color;
	}

	public static void setHighlightColor(int color)
	{
		highlightColor = color;
	}

	public static void setTextColor(int color)
	{
		textColor = color;
	}

	public static boolean isAdsEnabled()
	{
		return true;
	}

	public static boolean isRemoveAdsAvailable()
	{
		return true;
	}

	public static boolean isFreeAppsAvailable()
	{
		return true;
	}

	public static void showInitialScreen(Displayable displayable)
	{
		showScreen(displayable);
	}

	public static void showScreen(Displayable displayable)
	{
		display.setCurrent(displayable);
	}

	public static void onSplashFinished()
	{
		showScreen(mainCanvas);
	}

	public static int getTopAdWidth()
	{
		return topAdWidth;
	}

	public static int getTopAdHeight()
	{
		return topAdHeight;
	}

	public static int getBottomAdWidth()
	{
		return bottomAdWidth;
	}

	public static int getBottomAdHeight()
	{
		return bottomAdHeight;
	}

	public static void setTopAdSize(int width, int height)
	{
		topAdWidth = width;
		topAdHeight = height;
	}

	public static void setBottomAdSize(int width, int height)
	{
		bottomAdWidth = width;
		bottomAdHeight = height;
	}

	/** The top banner hangs from topY. */
	public static void paintTopAd(Graphics graphics)
	{
		paintAd(graphics, topAdWidth, topAdHeight, topY);
	}

	/** The bottom banner stands on bottomY. */
	public static void paintBottomAd(Graphics graphics)
	{
		paintAd(graphics, bottomAdWidth, bottomAdHeight, bottomY - bottomAdHeight);
	}

	private static void paintAd(Graphics graphics, int width, int height, int y)
	{
		int x = (screenWidth - width) / 2;
		graphics.setColor(backgroundColor);
		graphics.fillRect(x, y, width, height);
		graphics.setColor(highlightColor);
		graphics.drawRect(x, y, width - 1, height - 1);
		graphics.setColor(textColor);
		graphics.drawString("Ad " + adNumber, screenWidth / 2, y + (height - graphics.getFont().getHeight()) / 2, Graphics.HCENTER | Graphics.TOP);
	}

	public static void refreshAds(boolean hidden)
	{
		adNumber++;
	}

	/** Counted in menu ticks. */
	public static int getAdRefreshInterval()
	{
		return 10;
	}

	public static void openTopAd()
	{
		openAd("top");
	}

	public static void openBottomAd()
	{
		openAd("bottom");
	}

	private static void openAd(String position)
	{
		adShowing = true;
		showScreen(form("Ad " + adNumber, "The " + position + " banner's ad."));
	}

	public static boolean isAdShowing()
	{
		return adShowing;
	}

	public void showAbout()
	{
		showScreen(form("About", "Tap the big drum for the bass and the small one for the treble."));
	}

	public static void showFreeApps()
	{
		showScreen(form("Free Apps", "No store of apps can be reached from here."));
	}

	/** Billing stand-in: the purchase is never made, so ads stay on. */
	public static void showRemoveAds()
	{
		showScreen(form("Remove Ads", "The purchase was not made. Ads stay on."));
	}

	public static Displayable getExitScreen()
	{
		Form form = form("Exit", "Exit the application?");
		form.addCommand(EXIT);
		return form;
	}

	public static String getDeviceModel()
	{
		String platform = System.getProperty("microedition.platform");
		return platform == null ? "" : platform;
	}

	private static Form form(String title, String text)
	{
		Form form = new Form(title);
		form.append(text);
		form.addCommand(BACK);
		form.setCommandListener(engine);
		return form;
	}

	public void commandAction(Command command, Displayable displayable)
	{
		if (command == EXIT)
		{
			midlet.notifyDestroyed();
			return;
		}
		adShowing = false;
		showScreen(mainCanvas);
	}
}
