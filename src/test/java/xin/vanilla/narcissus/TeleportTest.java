/*
 * Checks the vertical moves (up, top, down), the view, random, structure and dimension teleports,
 * using blocks placed with fill. The safe-spot rule is the one in NarcissusUtils.isSafePosition: a
 * solid block below, and free, non-liquid blocks at the feet and head.
 */
package xin.vanilla.narcissus;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;

import org.junit.Test;

public class TeleportTest extends ServerTestBase {

    @Test
    public void upAndTopFindTheSafeSpotOnARoof() {
        // A stone roof at y 80 spans x and z from -2 to 2, directly above Alex's join spot at 0.5
        // 64 0.5.
        run("fill -2 80 -2 2 80 2 stone");
        // The first safe spot above is on the roof, at 81.
        assertThat(run("Alex /up"), containsString("* Alex at 0.5 81.0 0.5 in 0"));
        // Above 81 there is nothing to stand on.
        assertEquals("[Alex] No safe spot found\n", run("Alex /up"));
        // /top finds the roof at 81 rather than the ground at 64.
        assertThat(run("Alex at 0 64 0", "Alex /top"), containsString("* Alex at 0.5 81.0 0.5 in 0"));
    }

    @Test
    public void downSkipsLiquidAndSolidBlocks() {
        // Three areas are cleared or filled: a two-high air gap at y 40–41 over 11 by 11 blocks, a
        // gap at y 50–51 in column 0,0, and water at y 20–21, which would otherwise also fit a
        // player.
        run("fill -5 40 -5 5 41 5 air", "fill 0 50 0 0 51 0 air", "fill 0 20 0 0 21 0 water");
        assertThat(run("Alex /down"), containsString("* Alex at 0.5 50.0 0.5 in 0"));
        // From y 50, the next gap down is at 40.
        assertThat(run("Alex /down"), containsString("* Alex at 0.5 40.0 0.5 in 0"));
        // The water at y 20–21 counts as liquid, so no spot is left.
        assertEquals("[Alex] No safe spot found\n", run("Alex /down"));
    }

    @Test
    public void viewLandsAboveTheBlockInSight() {
        // A stone wall at x 10 runs from y 64 to 70 and from z -3 to 3. Alex stands at 0 64 0 in
        // dimension 0 with yaw -90 and pitch 0, so he faces the wall. He lands on top of the wall,
        // at 10.5 71.
        run("fill 10 64 -3 10 70 3 stone", "Alex at 0 64 0 0 -90 0");
        assertThat(run("Alex /view"), containsString("* Alex at 10.5 71.0 0.5 in 0"));
        // Pitch -90 looks straight up, where there is no block.
        run("Alex at 0 64 0 0 -90 -90");
        assertEquals("[Alex] No block in sight within 128 blocks\n", run("Alex /view"));
    }

    @Test
    public void randomStaysWithinRange() {
        String out = run("Alex at 0 64 0 0 0 0", "Alex /tpr 3");
        // Skips the 10 characters of "* Alex at " to read x, y and z.
        String[] xyz = out.substring(out.indexOf("* Alex at ") + 10).split(" ");
        assertThat(out, containsString(" 64.0 "));
        // A range of 3 plus the block's 0.5 centre offset gives at most 3.5 on x and z.
        assertEquals(true, Math.abs(Double.parseDouble(xyz[0])) <= 3.5 && Math.abs(Double.parseDouble(xyz[2])) <= 3.5);
        assertEquals("[Alex] Wrong or missing arguments, see /narcissus help\n", run("Alex /tpr 0"));
        assertEquals("[Alex] Wrong or missing arguments, see /narcissus help\n", run("Alex /tpr far"));
    }

    @Test
    public void structureGoesToTheNearestOfItsType() {
        // Of the two villages in dimension 0, 300,-200 lies about 360 blocks from spawn and -900,0
        // lies 900 blocks away. The village in dimension -1 is ignored because Alex is in
        // dimension 0.
        run("op Alex", "structure Village 300 64 -200", "structure Village -900 64 0", "structure Village 300 64 -200 -1");
        assertThat(run("Alex /structure Village"), containsString("* Alex at 300.5 64.0 -199.5 in 0"));
        assertEquals("[Alex] No Mansion found in this dimension\n", run("Alex /structure Mansion"));
        assertEquals("* suggestions: Monument, Mansion, Mineshaft\n", run("Alex tab /structure M"));
    }

    @Test
    public void dimensionGoesToTheTopOfAnotherWorld() {
        // A stone column at 0,0 from y 64 to 90 in the nether means Alex lands on top of it, at
        // 91.
        run("op Alex", "fill 0 64 0 0 90 0 stone -1");
        assertThat(run("Alex /dim -1"), containsString("* Alex at 0.5 91.0 0.5 in -1"));
        assertEquals("[Alex] There is no dimension 7\n", run("Alex /dim 7"));
        // A dimension name instead of a number moves no one.
        assertThat(run("Alex /dim nether"), not(containsString("* Alex")));
    }
}
