/*
 * Checks saving, listing and using named homes, which belong to each player, and stages, which
 * everyone shares. It also checks that a home persists when a new server opens on the same save
 * folder.
 */
package xin.vanilla.narcissus;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;

import org.junit.Test;

public class HomeStageTest extends ServerTestBase {

    @Test
    public void setHomeAndGoHomeWithTwoHomes() {
        // The unnamed /sethome saves home at Alex's join spot, 0.5 64 0.5. farm is saved at 100 64
        // 100 with yaw 90 and pitch 10. Alex then moves to the nether, so going home means
        // crossing dimensions.
        run("Alex /sethome", "Alex at 100 64 100 0 90 10", "Alex /sethome farm", "Alex at 0 64 0 -1");
        // A home returns the exact saved coordinates (100.0), not the block centre.
        assertThat(run("Alex /home farm"), containsString("* Alex at 100.0 64.0 100.0 in 0"));
        assertThat(run("Alex /home"), containsString("* Alex at 0.5 64.0 0.5 in 0"));
        assertEquals("[Alex] You have no home named nowhere\n", run("Alex /home nowhere"));
        // Homes belong to each player, so Bob cannot use Alex's farm.
        assertEquals("[Bob] You have no home named farm\n", run("Bob /home farm"));
    }

    @Test
    public void getHomeListsHomes() {
        assertEquals("[Alex] You have no homes\n", run("Alex /gethome"));
        // Saving farm twice leaves a single entry, as the listing below shows.
        run("Alex at 100 64 100 -1", "Alex /sethome farm", "Alex /sethome farm");
        assertEquals("[Alex] Your homes:\n[Alex] farm: (100.0, 64.0, 100.0) in dimension -1\n", run("Alex /gethome"));
        assertEquals("* suggestions: farm\n", run("Alex tab /home f"));
    }

    @Test
    public void setStageAndGoThere() {
        // setstage needs op level, but Bob, at level 0, may still use the stage afterwards.
        run("op Alex", "Alex at 7 64 7", "Alex /setstage market");
        assertThat(run("Bob /stage market"), containsString("* Bob at 7.0 64.0 7.0 in 0"));
        assertEquals("* suggestions: market\n", run("Bob tab /stage m"));
        assertEquals("[Bob] There is no stage named mall\n", run("Bob /stage mall"));
        assertEquals("[Alex] Wrong or missing arguments, see /narcissus help\n", run("Alex /setstage"));
    }

    @Test
    public void delStageAndGetStage() {
        run("op Alex", "Alex /setstage market");
        // 0.5 64 0.5 is where Alex joined.
        assertEquals("[Bob] Stages:\n[Bob] market: (0.5, 64.0, 0.5) in dimension 0\n", run("Bob /getstage"));
        assertEquals("[Alex] Stage market deleted\n", run("Alex /delstage market"));
        assertEquals("[Alex] There is no stage named market\n", run("Alex /delstage market"));
        assertEquals("[Bob] There are no stages\n", run("Bob /getstage"));
    }

    @Test
    public void homeSurvivesARestart() throws Exception {
        run("Alex at 100 64 100", "Alex /sethome farm");
        // start() builds a new server on the same temporary folder, so the home must have been
        // written to the save folder.
        start();
        assertThat(run("Alex /home farm"), containsString("* Alex at 100.0 64.0 100.0 in 0"));
    }
}
