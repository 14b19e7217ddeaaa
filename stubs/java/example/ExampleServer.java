// The example server (stubs/, not part of the mod): the host's part on the Minecraft/Forge stand-in. It
// creates a server on a save folder, loads the @Mod classes it finds on the class path as Forge would, then
// runs input lines: "NAME /command args", "NAME tab /command args", "op NAME", "NAME at X Y Z [DIM [YAW PITCH]]",
// "NAME bed X Y Z", "fill X1 Y1 Z1 X2 Y2 Z2 air|stone|water|lava [DIM]" and "structure TYPE X Y Z [DIM]".
// The name "Server" is the console.
package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ExampleServer {
    private final MinecraftServer server;

    public ExampleServer(File saveDirectory, PrintStream out) throws Exception {
        server = new MinecraftServer(saveDirectory, out);
        List<Object> mods = new ArrayList<>();
        for (Class<?> modClass : findMods()) {
            TextComponentTranslation.loadLanguage(modClass.getAnnotation(Mod.class).modid());
            Object mod = modClass.getDeclaredConstructor().newInstance();
            for (Field field : modClass.getDeclaredFields()) {
                if (field.isAnnotationPresent(Mod.Instance.class)) {
                    field.setAccessible(true);
                    field.set(null, mod);
                }
            }
            mods.add(mod);
        }
        for (Object event : new Object[]{new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLServerStartingEvent(server)}) {
            for (Object mod : mods) {
                for (Method method : mod.getClass().getDeclaredMethods()) {
                    if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                        method.setAccessible(true);
                        method.invoke(mod, event);
                    }
                }
            }
        }
    }

    /**
     * The classes marked @Mod in the class path's folders.
     */
    private static List<Class<?>> findMods() throws Exception {
        List<Class<?>> mods = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path root = Paths.get(entry);
            if (!Files.isDirectory(root)) {
                continue;
            }
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                    Class<?> type = Class.forName(name, false, ExampleServer.class.getClassLoader());
                    if (type.isAnnotationPresent(Mod.class)) {
                        mods.add(type);
                    }
                }
            }
        }
        return mods;
    }

    public void run(String line) {
        String[] words = line.trim().split(" +");
        if (words.length > 1 && !words[0].matches("op|fill|structure|" + server.func_70005_c_())) {
            player(words[0]);
        }
        Map<String, String> before = positions();
        if (words[0].equals("op")) {
            player(words[1]).opLevel = 4;
        } else if (words[0].equals("fill")) {
            Block block = words[7].equals("stone") ? Blocks.field_150348_b : words[7].equals("water") ? Blocks.field_150355_j
                    : words[7].equals("lava") ? Blocks.field_150353_l : Blocks.field_150350_a;
            WorldServer world = server.func_71218_a(words.length > 8 ? Integer.parseInt(words[8]) : 0);
            int[] c = new int[6];
            for (int i = 0; i < 6; i++) {
                c[i] = Integer.parseInt(words[i + 1]);
            }
            for (int x = Math.min(c[0], c[3]); x <= Math.max(c[0], c[3]); x++) {
                for (int y = Math.min(c[1], c[4]); y <= Math.max(c[1], c[4]); y++) {
                    for (int z = Math.min(c[2], c[5]); z <= Math.max(c[2], c[5]); z++) {
                        world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
                    }
                }
            }
        } else if (words[0].equals("structure")) {
            server.func_71218_a(words.length > 5 ? Integer.parseInt(words[5]) : 0).addStructure(words[1],
                    new BlockPos(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4])));
        } else if (words.length > 1 && words[1].startsWith("/")) {
            server.func_71187_D().func_71556_a(sender(words[0]), line.trim().substring(words[0].length()).trim());
        } else if (words.length > 2 && words[1].equals("tab")) {
            ICommandSender sender = sender(words[0]);
            String input = line.substring(line.indexOf('/'));
            server.out.println("* suggestions: " + String.join(", ", server.func_71187_D().func_180524_a(sender, input, sender.func_180425_c())));
        } else if (words.length > 4 && words[1].equals("at")) {
            EntityPlayerMP player = player(words[0]);
            if (words.length > 5) {
                player.field_71093_bK = Integer.parseInt(words[5]);
                player.field_70170_p = server.func_71218_a(player.field_71093_bK);
            }
            if (words.length > 7) {
                player.field_70177_z = Float.parseFloat(words[6]);
                player.field_70125_A = Float.parseFloat(words[7]);
            }
            player.func_70634_a(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
        } else if (words.length > 4 && words[1].equals("bed")) {
            player(words[0]).func_180473_a(new BlockPos(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4])), true);
        } else {
            server.out.println("* unknown input: " + line);
        }
        positions().forEach((name, position) -> {
            if (before.containsKey(name) && !before.get(name).equals(position)) {
                server.out.println("* " + name + " at " + position);
            }
        });
    }

    private ICommandSender sender(String name) {
        return name.equals(server.func_70005_c_()) ? server : player(name);
    }

    /**
     * The online player of that name; one used for the first time joins at the world spawn with op level 0.
     */
    private EntityPlayerMP player(String name) {
        EntityPlayerMP player = server.func_184103_al().func_152612_a(name);
        if (player == null) {
            WorldServer world = server.func_71218_a(0);
            BlockPos spawn = world.func_175694_M();
            player = new EntityPlayerMP(world, name);
            player.func_70634_a(spawn.func_177958_n() + 0.5, spawn.func_177956_o(), spawn.func_177952_p() + 0.5);
            // A player created here only gets added to the list of players. On a real server, a
            // joining player goes through the login handling, which fires Forge's
            // PlayerLoggedInEvent, and none of that runs here.
            server.func_184103_al().func_181057_v().add(player);
        }
        return player;
    }

    private Map<String, String> positions() {
        Map<String, String> positions = new HashMap<>();
        for (EntityPlayerMP player : server.func_184103_al().func_181057_v()) {
            positions.put(player.func_70005_c_(), String.format(Locale.ROOT, "%.1f %.1f %.1f in %d",
                    player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_71093_bK));
        }
        return positions;
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        ExampleServer example = new ExampleServer(new File(args.length > 0 ? args[0] : "world"), out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.trim().isEmpty()) {
                continue;
            }
            if (System.console() == null) {
                out.println("> " + line);
            }
            try {
                example.run(line);
            } catch (RuntimeException e) {
                out.println("* error: " + e);
            }
        }
    }
}
