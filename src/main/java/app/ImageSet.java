/*
 * Loads every image the app uses from JAR resources when the object is built. The images are kept
 * in package-visible fields that the canvases and MenuCanvas.setupButtons read directly.
 */
package app;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageSet
{
	Image splash;
	Image background;
	Image buttonSelected;
	Image buttonUnselected;
	Image close;
	Image freeApps;
	Image about;
	Image innerPage;
	Image removeAds;
	
	public ImageSet()
	{
		try
		{
			splash=Image.createImage("/Splash2.png");
			background=Image.createImage("/2.png");
			buttonSelected=Image.createImage("/button-selected.png");
			buttonUnselected=Image.createImage("/Button-unselected.png");
			close=Image.createImage("/close.png");
			freeApps=Image.createImage("/Free-Apps.png");
			about=Image.createImage("/about.png");
			innerPage=Image.createImage("/Inner-Page.png");
			removeAds = Image.createImage("/Remove-Ads.png");
		}
		catch(IOException ie)
		{
			ie.printStackTrace();
		}
	}
}
