/*
 * Gives the TP_VIEW command type its own entry point named ServerConfig.COMMAND_TP_VIEW. No logic
 * lives here beyond argument rewriting. Completion and execution prepend the name and delegate to
 * FarewellCommand, while permission level and check are answered by NarcissusUtils for
 * ECommandType.TP_VIEW.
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

public class ViewCommand extends CommandBase {

    @Override
    @NonNull
    public String func_71517_b() {
        return ServerConfig.COMMAND_TP_VIEW;
    }

    @Override
    @NonNull
    public String func_71518_a(@NonNull ICommandSender sender) {
        // The name is fetched fresh from ServerConfig, so the usage follows the config; prefix "p"
        // and name "n" yield "/p help n".
        return "/" + ServerConfig.COMMAND_PREFIX + " help " + func_71517_b();
    }

    @ParametersAreNonnullByDefault
    @Override
    @NonNull
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // Places the command name before the typed arguments so FarewellCommand receives it at
        // index zero; typed {"a"} is sent as {name, "a"}.
        return FarewellCommand.getSuggestions(server, sender, Stream.concat(Stream.of(func_71517_b()), Arrays.stream(args)).toArray(String[]::new), targetPos);
    }

    @ParametersAreNonnullByDefault
    @Override
    public void func_184881_a(@NonNull MinecraftServer server, @NonNull ICommandSender sender, String[] args) throws PlayerNotFoundException {
        // Execution reuses that name-first layout, and the outcome of executeCommand is checked by
        // verifyExecuteResult for the sender.
        FarewellCommand.verifyExecuteResult(sender, FarewellCommand.executeCommand(server, sender, Stream.concat(Stream.of(func_71517_b()), Arrays.stream(args)).toArray(String[]::new)));
    }

    @Override
    public int func_82362_a() {
        // The level and the check below are both keyed by ECommandType.TP_VIEW, keeping them
        // consistent.
        return NarcissusUtils.getCommandPermissionLevel(ECommandType.TP_VIEW);
    }

    @ParametersAreNonnullByDefault
    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return NarcissusUtils.hasCommandPermission(sender, ECommandType.TP_VIEW);
    }

}
