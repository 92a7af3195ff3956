package app;

import java.util.TimerTask;

/**
 * Ticks the splash. Each run only asks for a repaint, since the splash advances once per paint.
 */
final class SplashTimerTask extends TimerTask
{
	private SplashCanvas canvas;

	public SplashTimerTask(SplashCanvas canvas)
	{
		this.canvas = canvas;
	}

	public final void run()
	{
		canvas.repaint();
	}
}
