/*
 * Exposes the TP_WORLD_SPAWN command type directly under ServerConfig.COMMAND_TP_WORLD_SPAWN. The
 * class adds no behaviour of its own. Completion and execution put the configured name in front of
 * the typed arguments and hand the array to FarewellCommand. Both the permission level and the
 * permission check are delegated to NarcissusUtils for ECommandType.TP_WORLD_SPAWN.
 */
package xin.vanilla.narcissus.command.concise;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import lombok.NonNull;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

import xin.vanilla.narcissus.command.FarewellCommand;
import xin.vanilla.narcissus.config.ServerConfig;
import xin.vanilla.narcissus.enums.ECommandType;
import xin.vanilla.narcissus.util.NarcissusUtils;

/**
 * 传送到世界出生点
 */
public class WorldSpawnCommand extends CommandBase {

    @Override
    @NonNull
    public String func_71517_b() {
        return ServerConfig.COMMAND_TP_WORLD_SPAWN;
    }

    @Override
    @NonNull
    public String func_71518_a(@NonNull ICommandSender sender) {
        // Points to the help entry for this name under the shared prefix, e.g. "/p help n" with
        // prefix "p" and name "n".
        return "/" + ServerConfig.COMMAND_PREFIX + " help " + func_71517_b();
    }

    @ParametersAreNonnullByDefault
    @Override
    @NonNull
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // Inserts the name ahead of the arguments before requesting suggestions, so an empty args
        // array is forwarded as {name}.
        return FarewellCommand.getSuggestions(server, sender, Stream.concat(Stream.of(func_71517_b()), Arrays.stream(args)).toArray(String[]::new), targetPos);
    }

    @ParametersAreNonnullByDefault
    @Override
    public void func_184881_a(@NonNull MinecraftServer server, @NonNull ICommandSender sender, String[] args) throws PlayerNotFoundException {
        // Executes through FarewellCommand with the same name-first array, then lets
        // verifyExecuteResult act on the result for the sender.
        FarewellCommand.verifyExecuteResult(sender, FarewellCommand.executeCommand(server, sender, Stream.concat(Stream.of(func_71517_b()), Arrays.stream(args)).toArray(String[]::new)));
    }

    @Override
    public int func_82362_a() {
        // This level and the check below both use ECommandType.TP_WORLD_SPAWN, so they stay
        // aligned.
        return NarcissusUtils.getCommandPermissionLevel(ECommandType.TP_WORLD_SPAWN);
    }

    @ParametersAreNonnullByDefault
    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return NarcissusUtils.hasCommandPermission(sender, ECommandType.TP_WORLD_SPAWN);
    }

}
