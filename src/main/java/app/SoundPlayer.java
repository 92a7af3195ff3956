/*
 * Plays one of two WAV resources each time a drum is hit. Each play call first stops and releases
 * any existing bass or treble player. It then builds a fresh Player from the resource stream,
 * realizes, prefetches and starts it, so sounds never overlap. The constructor and playerUpdate do
 * nothing.
 */
package app;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

final class SoundPlayer implements PlayerListener
{
	
	private Player treblePlayer,bassPlayer;
	
	public SoundPlayer(StartMidlet midlet)
	{
	}
	
	public final void playerUpdate(Player player, String event, Object eventData)
	{
	}
	
	public final void playBass() 
	{
		System.gc();
		try
		{			
			
			// Both players are released before a new one is created, so a bass hit cuts off a
			// treble sound still playing.
			if (treblePlayer != null) 
			{
				stopTreble();
			}

			if (bassPlayer != null) 
			{
				stopBass();
			}
			
			// A failed create is printed. The field may then be null, and start below throws into
			// the outer catch, which prints too.
			try {
				bassPlayer = Manager.createPlayer(getClass().getResourceAsStream(
						"/bass4.wav"), "audio/x-wav");
				if (bassPlayer != null) {
					// A loop count of 1 plays the clip once.
					bassPlayer.setLoopCount(1);
					bassPlayer.realize();
					bassPlayer.prefetch();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			
			bassPlayer.start();
			 
		} 
		catch (Exception e)
		{
			e.printStackTrace();	
		}
	}
	
	
	public final void playTreble() 
	{
		System.gc();
		try
		{			
			if (bassPlayer != null) 
			{
				stopBass();
			} 
			if (treblePlayer != null) 
			{
				stopTreble();
			} 
            try {
            	// Same steps as playBass, with the treble resource.
            	treblePlayer = Manager.createPlayer(getClass().getResourceAsStream("/tabla_treble.wav"), "audio/x-wav");
            	
				if (treblePlayer != null) {
					treblePlayer.setLoopCount(1);
					treblePlayer.realize();
					treblePlayer.prefetch();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			treblePlayer.start();
        
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	


	
	private void stopTreble() 
	{
		try 
		{
			
			if (treblePlayer == null) {
				return;
			}
			
			treblePlayer.stop();
			treblePlayer.deallocate();
			
			// Nulling the field makes later stop calls return at the null check and lets the next
			// play create a new player.
			treblePlayer = null;
		}
		 
		catch (MediaException me) 
		{
			me.printStackTrace();
		}
	}
	
	private void stopBass() {
		try {
			
			if (bassPlayer == null) {
				return;
			}
			
			bassPlayer.stop();
			bassPlayer.deallocate();
			
			bassPlayer = null;
		}
		catch (MediaException me) {
			me.printStackTrace();
		}
	}
 
}
