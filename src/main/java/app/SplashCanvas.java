package app;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import unnamed.AdEngine;

/**
 * Shown first. Its steps advance once per paint, not once per timer tick.
 */
public final class SplashCanvas extends Canvas
{
	Font font;

	/** The Splash screen step count. */
	private int splashStep = 0;

	/** The app width. */
	public static int screenWidth = 0;

	/** The app height. */
	public static int screenHeight = 0;

	private StartMidlet midlet;
	private Timer timer;

	/**
	 * Instantiates a new splash canvas.
	 * 
	 * @param midlet
	 *        the midlet
	 */
	public SplashCanvas(StartMidlet midlet)
	{
		setFullScreenMode(true);
		this.midlet = midlet;
		// Set up text fonts
		font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
		// Fixed 640x360 written to statics that MenuCanvas copies in its constructor.
		screenWidth = 640;
		screenHeight = 360;
	}

	private void cancelTimer()
	{
		// Cancel the timer
		if (timer != null)
		{
			timer.cancel();
			timer = null;
		}
	}

	protected final void showNotify()
	{
		// Start the timer
		if (timer == null)
		{
			timer = new Timer();
			// Starts immediately and repeats every 1000 ms; hideNotify cancels it.
			timer.schedule(new SplashTimerTask(this), 0, 1000);
		}
	}

	protected final void hideNotify()
	{
		cancelTimer();
	}
	protected final void paint(Graphics graphics)
	{
		// Draw the splash screen images to screen
		graphics.setFont(font);
		// Paints 0 and 1 show the background and address, paints 2 to 5 the splash image, and from
		// 6 on the splash finishes.
		if (splashStep < 2)
		{
			graphics.setColor(0);
			graphics.fillRect(0, 0, screenWidth, screenHeight);
			graphics.drawImage(midlet.images.background, screenWidth / 2, screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
			graphics.setColor(255,255,255);
			graphics.drawString("www.tablaapps.example", screenWidth/2 - font.stringWidth("www.tablaapps.example")/2, screenHeight - 50 - font.getHeight()/2, 0);
		}
		else if (splashStep >= 2 && splashStep < 6) 
		{
			// Drawn without clearing, over the previous frame.
			graphics.drawImage(midlet.images.splash, screenWidth / 2, screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
		}
		else
		{
			// splashStep keeps growing, so any later paint calls onSplashFinished again.
			AdEngine.onSplashFinished();
			cancelTimer();
		}
		splashStep++;
	}
}
