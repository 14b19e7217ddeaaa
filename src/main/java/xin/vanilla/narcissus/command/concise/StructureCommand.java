/*
 * Exposes the TP_STRUCTURE command type as a standalone command named by
 * ServerConfig.COMMAND_TP_STRUCTURE. Tab completion and execution both rebuild the argument array
 * with that name in front and delegate to FarewellCommand. The permission level and the permission
 * check both come from NarcissusUtils for the same command type.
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
 * 传送到结构
 */
public class StructureCommand extends CommandBase {

    @Override
    @NonNull
    public String func_71517_b() {
        return ServerConfig.COMMAND_TP_STRUCTURE;
    }

    @Override
    @NonNull
    public String func_71518_a(@NonNull ICommandSender sender) {
        // The usage text points at the help entry under the shared prefix. For example, with
        // prefix "p" and name "n" it reads "/p help n".
        return "/" + ServerConfig.COMMAND_PREFIX + " help " + func_71517_b();
    }

    @ParametersAreNonnullByDefault
    @Override
    @NonNull
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // Prepends the configured name to the typed arguments before delegating, so
        // FarewellCommand receives the name as element zero; args {"a"} become {name, "a"}.
        return FarewellCommand.getSuggestions(server, sender, Stream.concat(Stream.of(func_71517_b()), Arrays.stream(args)).toArray(String[]::new), targetPos);
    }

    @ParametersAreNonnullByDefault
    @Override
    public void func_184881_a(@NonNull MinecraftServer server, @NonNull ICommandSender sender, String[] args) throws PlayerNotFoundException {
        // Builds the same name-first array as completion, runs it through executeCommand, then
        // hands the returned result and the sender to verifyExecuteResult.
        FarewellCommand.verifyExecuteResult(sender, FarewellCommand.executeCommand(server, sender, Stream.concat(Stream.of(func_71517_b()), Arrays.stream(args)).toArray(String[]::new)));
    }

    @Override
    public int func_82362_a() {
        // Uses the same ECommandType constant as the check below, so the reported level and the
        // actual check refer to one command type.
        return NarcissusUtils.getCommandPermissionLevel(ECommandType.TP_STRUCTURE);
    }

    @ParametersAreNonnullByDefault
    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return NarcissusUtils.hasCommandPermission(sender, ECommandType.TP_STRUCTURE);
    }

}
