package app;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts StartMidlet once in MicroEmulator's Headless, as the host starts it, and touches its
 * screen through the host's display.
 */
final class Phone
{
	static StartMidlet midlet;
	/** The screens shown while starting, in order. */
	static final Vector shown = new Vector();

	/** Starts the MIDlet on the first call, then shows the menu again. */
	static synchronized StartMidlet menu() throws Exception
	{
		if (midlet == null)
		{
			System.setProperty("java.awt.headless", "true");
			Headless.main(new String[] { "--resizableDevice", "640", "360", "--appclassloader", "system", "app.StartMidlet" });
			midlet = (StartMidlet) MIDletBridge.getCurrentMIDlet();
			for (int i = 0; i < 400 && !shown.contains(midlet.menuCanvas); i++)
			{
				Displayable current = midlet.display.getCurrent();
				if (current != null && !shown.contains(current))
					shown.addElement(current);
				Thread.sleep(50);
			}
		}
		midlet.display.setCurrent(midlet.menuCanvas);
		settle();
		return midlet;
	}

	/** Waits until the events queued so far, and those they queue, are handled. */
	static void settle() throws InterruptedException
	{
		for (int round = 0; round < 2; round++)
		{
			final Object done = new Object();
			synchronized (done)
			{
				midlet.display.callSerially(new Runnable()
				{
					public void run()
					{
						synchronized (done)
						{
							done.notify();
						}
					}
				});
				done.wait(5000);
			}
		}
	}

	static DisplayAccess display()
	{
		return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
	}

	/** A finger down, then the paint that the screen gets before it lifts. */
	static void press(int x, int y) throws InterruptedException
	{
		display().pointerPressed(x, y);
		settle();
		display().serviceRepaints();
	}

	static void release(int x, int y) throws InterruptedException
	{
		display().pointerReleased(x, y);
		settle();
	}

	/** Returns the screen shown after the tap. */
	static Displayable tap(int x, int y) throws InterruptedException
	{
		press(x, y);
		release(x, y);
		return midlet.display.getCurrent();
	}

	static Object field(Object owner, String name) throws Exception
	{
		java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
