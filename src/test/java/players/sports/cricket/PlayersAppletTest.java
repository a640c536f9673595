/*
 * Runs playersApplet through init and start, adds it to a visible frame and checks that it shows.
 * The finally block always stops and destroys the applet and disposes of the frame.
 */
package players.sports.cricket;

import static org.junit.Assert.*;

import java.awt.EventQueue;
import java.awt.Frame;

import org.junit.Test;

public class PlayersAppletTest
{
	@Test
	public void appletShowsInAFrame() throws Exception
	{
		playersApplet applet = new playersApplet();
		Frame frame = new Frame();
		try
		{
			applet.init();
			applet.start();
			frame.add(applet);
			frame.setSize(200, 150);
			frame.setVisible(true);
			// Lets pending AWT events run first, so the frame is realized before isShowing is
			// checked.
			EventQueue.invokeAndWait(() -> { });
			assertTrue(applet.isShowing());
		}
		finally
		{
			applet.stop();
			applet.destroy();
			frame.dispose();
		}
	}
}
