// Stand-in for Minecraft 1.12.2's MinecraftServer (stubs/, not part of the mod): the worlds of dimensions 0,
// -1 and 1, the players, the command manager, and the console as a command sender with op level 4.
package net.minecraft.server;

import java.io.File;
import java.io.PrintStream;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class MinecraftServer implements ICommandSender {
    /**
     * Stand-in only: the world's save folder, and where chat lines are printed.
     */
    public final File saveDirectory;
    public final PrintStream out;
    private final CommandHandler commandManager = new CommandHandler();
    private final PlayerList playerList = new PlayerList(this);

    public MinecraftServer(File saveDirectory, PrintStream out) {
        this.saveDirectory = saveDirectory;
        this.out = out;
        for (int dimension : new int[]{0, -1, 1}) {
            DimensionManager.setWorld(dimension, new WorldServer(this, dimension), this);
        }
    }

    public PlayerList func_184103_al() {
        return playerList;
    }

    public WorldServer func_71218_a(int dimension) {
        return DimensionManager.getWorld(dimension);
    }

    public ICommandManager func_71187_D() {
        return commandManager;
    }

    public String[] func_71213_z() {
        return playerList.func_181057_v().stream().map(ICommandSender::func_70005_c_).toArray(String[]::new);
    }

    @Override
    public String func_70005_c_() {
        return "Server";
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        out.println("[Server] " + component.func_150260_c());
    }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) {
        return true;
    }

    @Override
    public World func_130014_f_() {
        return func_71218_a(0);
    }

    @Override
    public MinecraftServer func_184102_h() {
        return this;
    }
}
