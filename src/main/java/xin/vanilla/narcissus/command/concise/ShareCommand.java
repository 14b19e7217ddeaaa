/*
 * Forwards the command named by ServerConfig.COMMAND_SHARE to FarewellCommand. Its tab completion
 * and execution both insert the configured name ahead of the user's arguments, so the shared
 * parser handles the short form as the matching subcommand. Permission level and access are taken
 * from NarcissusUtils for ECommandType.SHARE.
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

public class ShareCommand extends CommandBase {

    @NonNull
    @Override
    public String func_71517_b() {
        // The name comes from config on each call and also heads every forwarded argument array.
        return ServerConfig.COMMAND_SHARE;
    }

    @NonNull
    @Override
    public String func_71518_a(@NonNull ICommandSender sender) {
        // Usage text only points to the help subcommand, followed by this name.
        return "/" + ServerConfig.COMMAND_PREFIX + " help " + func_71517_b();
    }

    @ParametersAreNonnullByDefault
    @NonNull
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // Empty args become [name]. Args ["x"] become [name, "x"].
        return FarewellCommand.getSuggestions(server, sender, Stream.concat(Stream.of(this.func_71517_b()), Arrays.stream(args)).toArray(String[]::new), targetPos);
    }

    @ParametersAreNonnullByDefault
    @Override
    public void func_184881_a(@NonNull MinecraftServer server, @NonNull ICommandSender sender, String[] args) throws PlayerNotFoundException {
        // The same array as for completion goes to executeCommand. The sender and the result go to
        // verifyExecuteResult.
        FarewellCommand.verifyExecuteResult(sender, FarewellCommand.executeCommand(server, sender, Stream.concat(Stream.of(this.func_71517_b()), Arrays.stream(args)).toArray(String[]::new)));
    }

    @Override
    public int func_82362_a() {
        return NarcissusUtils.getCommandPermissionLevel(ECommandType.SHARE);
    }

    @ParametersAreNonnullByDefault
    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        // Uses the sender and ECommandType.SHARE, the same type as the level above.
        return NarcissusUtils.hasCommandPermission(sender, ECommandType.SHARE);
    }
}
