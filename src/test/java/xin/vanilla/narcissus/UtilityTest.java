/*
 * Checks share, uuid, feed, language and virtualop, including that language settings and virtual
 * ops persist when a new server opens on the same folder.
 */
package xin.vanilla.narcissus;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;

import org.junit.Test;

public class UtilityTest extends ServerTestBase {

    @Test
    public void shareTellsEveryoneInHisLanguage() {
        run("Bob /language zh_cn", "Alex at 1 64 2 -1");
        // Bob chose zh_cn, so each listener gets the share message in their own language. Bob's
        // copy is printed before Alex's.
        assertEquals("[Bob] Alex 在 (1.0, 64.0, 2.0)，维度 -1\n[Alex] Alex is at (1.0, 64.0, 2.0) in dimension -1\n", run("Alex /share"));
    }

    @Test
    public void uuidIsTheOfflineModeOne() {
        run("Alex at 0 64 0");
        // The expected UUID is a fixed string, so it must depend only on the name.
        assertEquals("[Bob] UUID of Alex: 36532b5e-c442-3dbb-a24c-c7e55d0f979a\n", run("Bob /uuid Alex"));
        assertThat(run("Bob /uuid"), containsString("UUID of Bob: "));
        assertEquals("[Server] Player Nobody cannot be found\n", run("Server /uuid Nobody"));
    }

    @Test
    public void feedKillsAndIsAnnounced() {
        run("Alex at 0 64 0");
        // feed needs op level, which Bob lacks at level 0.
        assertEquals("[Bob] You do not have permission to use this command\n", run("Bob /feed Alex"));
        String out = run("op Bob", "Bob /feed Alex");
        assertThat(out, containsString("[Alex] Alex was seen off by Bob"));
        // Both the target and the console are told.
        assertThat(out, containsString("[Server] Alex was seen off by Bob"));
        // When the console feeds someone, the message uses different wording.
        assertThat(run("Server /feed Bob"), containsString("[Alex] Bob said farewell to this world"));
    }

    @Test
    public void languageIsSetAndKept() throws Exception {
        assertEquals("[Bob] Your language is en_us\n", run("Bob /language"));
        // The confirmation is already in the new language.
        assertEquals("[Bob] 你的语言现在是 zh_cn\n", run("Bob /language zh_cn"));
        // Unsupported codes are refused, with the LANGUAGES list in the reply.
        assertEquals("[Bob] 不支持语言 xx_yy；支持的语言：en_us, zh_cn\n", run("Bob /language xx_yy"));
        start();
        // After restarting, Bob's replies are still in zh_cn, so the choice was stored.
        assertEquals("[Bob] 你没有名为 home 的家\n", run("Bob /home"));
    }

    @Test
    public void virtualOpGrantsAndTakesBackCommands() throws Exception {
        run("Alex at 0 64 0", "Bob at 0 64 0");
        // The commands are added by name. The reply lists them as dim, feed, not in the order they
        // were typed.
        assertEquals("[Server] Virtual op commands of Bob: dim, feed\n", run("Server /virtualop add Bob feed dim"));
        // Bob has no op level, yet the virtual op lets him use feed.
        assertThat(run("Bob /narcissus feed Alex"), containsString("[Bob] Alex was seen off by Bob"));
        // An unknown command name is refused.
        assertEquals("[Server] Unknown command: fly\n", run("Server /virtualop add Bob fly"));
        start();
        // On the new server the players join again, and the virtual ops must have been stored.
        run("Alex at 0 64 0", "Bob at 0 64 0");
        assertEquals("[Server] Virtual op commands of Bob: dim\n", run("Server /virtualop del Bob feed"));
        // get ignores any command names after the player.
        assertEquals("[Server] Virtual op commands of Bob: dim\n", run("Server /virtualop get Bob feed"));
        assertThat(run("Bob /dim -1"), containsString("* Bob at 0.5 64.0 0.5 in -1"));
        // With feed taken back, only dim is left.
        assertThat(run("Bob /feed Alex"), not(containsString("seen off")));
        // virtualop itself was never granted to Bob.
        assertEquals("[Bob] You do not have permission to use this command\n", run("Bob /virtualop get Bob"));
    }
}
