/*
 * Registers the VIRTUAL_OP command type as a standalone command named by
 * ServerConfig.COMMAND_VIRTUAL_OP. The class holds no state. Every completion and execution call
 * rewrites the arguments into a name-first array and defers to FarewellCommand. Permission level
 * and permission checks come from NarcissusUtils under ECommandType.VIRTUAL_OP.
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

public class VirtualOpCommand extends CommandBase {

    @Override
    @NonNull
    public String func_71517_b() {
        return ServerConfig.COMMAND_VIRTUAL_OP;
    }

    @Override
    @NonNull
    public String func_71518_a(@NonNull ICommandSender sender) {
        // Usage is "/" plus the shared prefix, " help " and the name; for prefix "p" and name "n"
        // that is "/p help n".
        return "/" + ServerConfig.COMMAND_PREFIX + " help " + func_71517_b();
    }

    @ParametersAreNonnullByDefault
    @Override
    @NonNull
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // Prepends the configured name so the shared suggestion code sees it first; {"a", "b"}
        // turns into {name, "a", "b"}.
        return FarewellCommand.getSuggestions(server, sender, Stream.concat(Stream.of(func_71517_b()), Arrays.stream(args)).toArray(String[]::new), targetPos);
    }

    @ParametersAreNonnullByDefault
    @Override
    public void func_184881_a(@NonNull MinecraftServer server, @NonNull ICommandSender sender, String[] args) throws PlayerNotFoundException {
        // Sends the same name-first array to executeCommand and gives the returned result, with
        // the sender, to verifyExecuteResult.
        FarewellCommand.verifyExecuteResult(sender, FarewellCommand.executeCommand(server, sender, Stream.concat(Stream.of(func_71517_b()), Arrays.stream(args)).toArray(String[]::new)));
    }

    @Override
    public int func_82362_a() {
        // Shares ECommandType.VIRTUAL_OP with the check below so level and check refer to one
        // command type.
        return NarcissusUtils.getCommandPermissionLevel(ECommandType.VIRTUAL_OP);
    }

    @ParametersAreNonnullByDefault
    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return NarcissusUtils.hasCommandPermission(sender, ECommandType.VIRTUAL_OP);
    }

}
