package xin.vanilla.narcissus;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import example.ExampleServer;

/**
 * Starts the example server on a new save folder, with the mod loaded as Forge would, and runs input lines
 * as a user types them.
 */
public abstract class ServerTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private ExampleServer server;

    @Before
    public void start() throws Exception {
        server = new ExampleServer(folder.getRoot(), new PrintStream(output, true, "UTF-8"));
    }

    /**
     * Runs the lines and returns all they printed.
     */
    protected String run(String... lines) {
        output.reset();
        for (String line : lines) {
            server.run(line);
        }
        return new String(output.toByteArray(), StandardCharsets.UTF_8);
    }
}
