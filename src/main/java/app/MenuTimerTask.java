package app;

import java.util.TimerTask;

/**
 * Ticks the menu: each run calls MenuCanvas.tick, which counts towards the next ad refresh and
 * repaints.
 */
final class MenuTimerTask extends TimerTask
{
	private MenuCanvas canvas;

	public MenuTimerTask(MenuCanvas canvas)
	{
		this.canvas = canvas;
	}

	public final void run()
	{
		canvas.tick();
	}
}
