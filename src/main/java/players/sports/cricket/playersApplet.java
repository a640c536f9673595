/*
 * Declares an empty applet subclass with no members, so all of its behavior comes from Applet.
 */
package players.sports.cricket;

import java.applet.Applet;

public class playersApplet extends Applet
{
}
