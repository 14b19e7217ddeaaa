/*
 * Publishes the TP_TOP command type under its own configured name, ServerConfig.COMMAND_TP_TOP,
 * instead of only under the shared prefix. Suggestions and execution are not computed here. Each
 * call puts the name in front of the arguments and forwards them to FarewellCommand. Permission
 * questions go to NarcissusUtils keyed by ECommandType.TP_TOP.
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
 * 传送到方块上面
 */
public class TopCommand extends CommandBase {

    @Override
    @NonNull
    public String func_71517_b() {
        return ServerConfig.COMMAND_TP_TOP;
    }

    @Override
    @NonNull
    public String func_71518_a(@NonNull ICommandSender sender) {
        // The name is read from ServerConfig on every call, so the usage text follows the current
        // configured value, e.g. "/p help n" for prefix "p" and name "n".
        return "/" + ServerConfig.COMMAND_PREFIX + " help " + func_71517_b();
    }

    @ParametersAreNonnullByDefault
    @Override
    @NonNull
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // Inserts the command name ahead of the typed arguments so the shared suggestion logic
        // sees the name first; typed {"x", "y"} is forwarded as {name, "x", "y"}.
        return FarewellCommand.getSuggestions(server, sender, Stream.concat(Stream.of(func_71517_b()), Arrays.stream(args)).toArray(String[]::new), targetPos);
    }

    @ParametersAreNonnullByDefault
    @Override
    public void func_184881_a(@NonNull MinecraftServer server, @NonNull ICommandSender sender, String[] args) throws PlayerNotFoundException {
        // Runs the name-first array through FarewellCommand.executeCommand and lets
        // verifyExecuteResult handle its result for this sender.
        FarewellCommand.verifyExecuteResult(sender, FarewellCommand.executeCommand(server, sender, Stream.concat(Stream.of(func_71517_b()), Arrays.stream(args)).toArray(String[]::new)));
    }

    @Override
    public int func_82362_a() {
        // Level and check below share ECommandType.TP_TOP, keeping both answers about the same
        // command type.
        return NarcissusUtils.getCommandPermissionLevel(ECommandType.TP_TOP);
    }

    @ParametersAreNonnullByDefault
    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return NarcissusUtils.hasCommandPermission(sender, ECommandType.TP_TOP);
    }

}
