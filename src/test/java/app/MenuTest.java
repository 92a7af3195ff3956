/*
 * Checks the menu through Phone, which starts the MIDlet only once, so every test shares it and
 * returns to the menu before each test and after each screen it opens. Taps at fixed points of a
 * 640×360 screen stand for the buttons and both banners. The banner test compares pixels painted
 * before and after a full refresh interval of ticks.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

import unnamed.AdEngine;

public class MenuTest
{
	private StartMidlet midlet;

	@Before
	public void showMenu() throws Exception
	{
		midlet = Phone.menu();
	}

	@Test
	public void startShowsTheSplashThenTheMenu()
	{
		assertEquals(Arrays.asList(midlet.splashCanvas, midlet.menuCanvas), Phone.shown);
	}

	@Test
	public void eachButtonOpensItsScreen() throws Exception
	{
		String[] titles = { "Remove Ads", "About", "Free Apps", "Exit" };
		// The button centres lie 72 px apart in one column at x 550.
		int[] centreY = { 72, 144, 216, 288 };
		for (int i = 0; i < titles.length; i++)
		{
			assertEquals(titles[i], Phone.tap(550, centreY[i]).getTitle());
			Phone.menu();
		}
	}

	@Test
	public void aPressThatIsDraggedOpensNothing() throws Exception
	{
		Phone.press(550, 144);
		Phone.display().pointerDragged(560, 150);
		Phone.settle();
		Phone.display().serviceRepaints();
		Phone.release(560, 150);
		assertSame(midlet.menuCanvas, midlet.display.getCurrent());
	}

	@Test
	public void aTapOnABannerOpensItsAdAndBesideItNothing() throws Exception
	{
		assertTrue(Phone.tap(320, 65).getTitle().startsWith("Ad "));
		Phone.menu();
		assertTrue(Phone.tap(320, 330).getTitle().startsWith("Ad "));
		Phone.menu();
		assertSame(midlet.menuCanvas, Phone.tap(320, 100));
	}

	@Test
	public void theBannerShowsTheNextAdAfterTheRefreshInterval() throws Exception
	{
		int[] before = topBanner();
		for (int i = 0; i < AdEngine.getAdRefreshInterval(); i++)
			midlet.menuCanvas.tick();
		assertFalse(Arrays.equals(before, topBanner()));
	}

	private int[] topBanner()
	{
		Image frame = Image.createImage(640, 360);
		midlet.menuCanvas.paint(frame.getGraphics());
		int[] pixels = new int[320 * 50];
		// Copies the 320×50 block at (160, 40), which is the width of a 320 px banner centred on
		// the 640 px screen, since (640 − 320) / 2 = 160.
		frame.getRGB(pixels, 0, 320, 160, 40, 320, 50);
		return pixels;
	}
}
