// Stand-in for Minecraft 1.12.2's ICommandManager (stubs/, not part of the mod).
package net.minecraft.command;

import java.util.List;

import net.minecraft.util.math.BlockPos;

public interface ICommandManager {
    int func_71556_a(ICommandSender sender, String rawCommand);

    List<String> func_180524_a(ICommandSender sender, String input, BlockPos pos);
}
