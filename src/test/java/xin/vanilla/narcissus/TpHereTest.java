/*
 * Checks tphere requests: sending one and replacing it, accepting, declining and cancelling,
 * including which side is told what. It also checks that accepting sends the receiver to the
 * requester's position at the moment of acceptance.
 */
package xin.vanilla.narcissus;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;

import org.junit.Test;

public class TpHereTest extends ServerTestBase {

    @Test
    public void requestIsSentAndReplaced() {
        run("Bob at 50 64 50 -1");
        // The receiver's message is printed before the requester's.
        assertEquals("[Bob] Alex asks you to come. Accept with /tphereyes Alex, decline with /tphereno Alex\n"
                + "[Alex] Asked Bob to come to you\n", run("Alex /tphere Bob"));
        run("Alex /tphere Bob", "Alex /tphereno Bob");
        // Alex's own /tphereno left his request to Bob untouched, so Bob still has one from Alex.
        assertEquals("* suggestions: Alex\n", run("Bob tab /tphereyes "));
        // Without a name, the single pending request is declined.
        run("Bob /tphereno");
        assertEquals("[Bob] No pending request\n", run("Bob /tphereyes"));
    }

    @Test
    public void acceptTeleportsToTheRequesterNow() {
        // Both Carl and Alex ask Bob. Alex then moves to 9 64 9 in dimension 1 after asking.
        run("Bob at 50 64 50 -1", "Carl /tphere Bob", "Alex /tphere Bob", "Alex at 9 64 9 1");
        String out = run("Bob /tphereyes");
        assertThat(out, containsString("[Alex] Bob accepted your request"));
        // Bob goes where Alex is now, not where Alex was when he asked.
        assertThat(out, containsString("* Bob at 9.0 64.0 9.0 in 1"));
        // Accepting Alex's request leaves Carl's still pending, and it leads to Carl's spot at
        // spawn.
        assertThat(run("Bob /tphereyes Carl"), containsString("* Bob at 0.5 64.0 0.5 in 0"));
    }

    @Test
    public void declineTellsTheRequester() {
        run("Bob at 0 64 0", "Alex /tphere Bob");
        // Carl never asked, so naming him finds nothing.
        assertEquals("[Bob] No pending request\n", run("Bob /tphereno Carl"));
        assertEquals("[Alex] Bob declined your request\n[Bob] You declined the request of Alex\n", run("Bob /tphereno Alex"));
        // A declined request is gone.
        assertEquals("[Bob] No pending request\n", run("Bob /tphereyes Alex"));
    }

    @Test
    public void cancelTellsTheReceiver() {
        run("Bob at 0 64 0", "Alex /tphere Bob");
        assertEquals("* suggestions: Bob\n", run("Alex tab /tpherecancel "));
        assertEquals("[Bob] Alex withdrew the request\n[Alex] You withdrew your request to Bob\n", run("Alex /tpherecancel"));
        // A cancelled request is gone.
        assertEquals("[Alex] No pending request\n", run("Alex /tpherecancel"));
    }

    @Test
    public void wrongTargetsAreTold() {
        assertEquals("[Alex] Player Nobody cannot be found\n", run("Alex /tphere Nobody"));
        assertEquals("[Alex] You cannot ask yourself\n", run("Alex /tphere Alex"));
        assertEquals("[Alex] Wrong or missing arguments, see /narcissus help\n", run("Alex /tphere"));
    }
}
