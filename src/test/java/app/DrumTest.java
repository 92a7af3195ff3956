/*
 * Drives the drum screen through Phone's pointer events and reads the sound object's private
 * players by reflection, so renaming those fields breaks it. A press at one point starts a bass
 * player, a press at the other starts a treble player and clears the bass one, and a tap between
 * them leaves both as they were.
 */
package app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.sound.sampled.Clip;

import org.junit.Test;

public class DrumTest
{
	@Test
	public void eachDrumPlaysItsOwnSoundAndATapOffThemPlaysNothing() throws Exception
	{
		StartMidlet midlet = Phone.menu();
		Phone.press(186, 193);
		assertPlaying(Phone.field(midlet.sound, "bassPlayer"));
		assertNull(Phone.field(midlet.sound, "treblePlayer"));
		Phone.release(186, 193);

		Phone.press(445, 200);
		Object treble = Phone.field(midlet.sound, "treblePlayer");
		assertPlaying(treble);
		assertNull(Phone.field(midlet.sound, "bassPlayer"));
		Phone.release(445, 200);

		Phone.tap(330, 200);
		assertSame(treble, Phone.field(midlet.sound, "treblePlayer"));
		assertNull(Phone.field(midlet.sound, "bassPlayer"));
	}

	/** The player's clip is open on a sound line and starts running. */
	private static void assertPlaying(Object player) throws Exception
	{
		assertNotNull("no player", player);
		Clip clip = (Clip) Phone.field(player, "clip");
		assertNotNull("no sound line, or no resource", clip);
		// Polls up to 300 times 10 ms, about three seconds, because the clip may start after the
		// press has returned.
		for (int i = 0; i < 300 && !clip.isRunning(); i++)
			Thread.sleep(10);
		assertTrue("not started", clip.isRunning());
	}
}
