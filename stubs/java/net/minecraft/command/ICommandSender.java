// Stand-in for Minecraft 1.12.2's ICommandSender (stubs/, not part of the mod).
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public interface ICommandSender {
    String func_70005_c_();

    void func_145747_a(ITextComponent component);

    boolean func_70003_b(int permLevel, String commandName);

    World func_130014_f_();

    MinecraftServer func_184102_h();

    default Entity func_174793_f() {
        return null;
    }

    /**
     * Gives the world spawn here; Minecraft's default gives the origin.
     */
    default BlockPos func_180425_c() {
        return func_130014_f_().func_175694_M();
    }
}
