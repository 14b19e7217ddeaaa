/*
 * Covers the help listing, permission refusals, argument errors, tab suggestions and the two spawn
 * commands. Each test types lines into the example server and compares the text it prints.
 */
package xin.vanilla.narcissus;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;

import org.junit.Test;

public class CommandsTest extends ServerTestBase {

    @Test
    public void helpListsEveryCommandOrOne() {
        String all = run("Server /narcissus help");
        assertThat(all, containsString("[Server] /tphere <player>: ask a player to come to you"));
        assertThat(all, containsString("[Server] /virtualop add|del|get <player> [command...]"));
        // The full help text is exactly 26 lines, so adding or removing a help line breaks this
        // count.
        assertEquals(26, all.split("\n").length);
        assertEquals("[Alex] /home [name]: teleport to your home (default \"home\")\n", run("Alex /narcissus help home"));
        assertEquals("[Alex] Unknown command: nothing\n", run("Alex /narcissus help nothing"));
    }

    @Test
    public void commandBelowItsLevelIsRefusedOnBothPaths() {
        assertEquals("[Alex] You do not have permission to use this command\n", run("Alex /dim 1"));
        // The two paths refuse with different texts. A direct /dim gets the command system's
        // message, while /narcissus dim gets the mod's own message naming the command.
        assertEquals("[Alex] You have no permission to use /dim\n", run("Alex /narcissus dim 1"));
        // op sets Alex to level 4, after which the same /dim line moves him to dimension 1.
        assertThat(run("op Alex", "Alex /dim 1"), containsString("* Alex at 0.5 64.0 0.5 in 1"));
    }

    @Test
    public void wrongArgumentsPointToHelp() {
        assertEquals("[Alex] Wrong or missing arguments, see /narcissus help\n", run("Alex /narcissus"));
        assertEquals("[Alex] Unknown command: fly\n", run("Alex /narcissus fly"));
    }

    @Test
    public void suggestionsOfferOnlyPermittedCommands() {
        // Alex is at op level 0, so only commands starting with s that his level reaches are
        // offered, in this order. The console also sees setstage.
        assertEquals("* suggestions: sethome, stage, spawn, share\n", run("Alex tab /narcissus s"));
        assertThat(run("Server tab /narcissus s"), containsString("setstage"));
    }

    @Test
    public void spawnGoesToBedElseWorldSpawn() {
        assertThat(run("Alex at 5 64 5", "Alex /spawn"), containsString("* Alex at 0.5 64.0 0.5 in 0"));
        // The bed at 30 64 -20 gives 30.5 and -19.5, which is the centre of the block on x and z.
        assertThat(run("Alex bed 30 64 -20", "Alex /spawn"), containsString("* Alex at 30.5 64.0 -19.5 in 0"));
        assertEquals("[Server] Only a player can use this command\n", run("Server /spawn"));
    }

    @Test
    public void worldSpawnFromTheNether() {
        String out = run("Alex at 5 70 5 -1", "Alex /worldspawn");
        assertThat(out, containsString("[Alex] Teleported to (0.5, 64.0, 0.5) in dimension 0"));
        assertThat(out, containsString("* Alex at 0.5 64.0 0.5 in 0"));
        // Alex is already at the world spawn, and the example server prints a position only when
        // it changes, so no line appears.
        assertThat(run("Alex /worldspawn"), not(containsString("* Alex")));
    }
}
