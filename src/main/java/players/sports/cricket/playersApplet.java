package players.sports.cricket;

import a.b.g.a_2;

public class playersApplet extends a_2
{
}
