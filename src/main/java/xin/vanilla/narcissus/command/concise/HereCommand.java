/*
 * Makes the ServerConfig.COMMAND_TP_HERE action available as its own command, with FarewellCommand
 * doing the work. Each completion or execution call builds a new array of the name followed by the
 * typed arguments. NarcissusUtils supplies both the permission level and the permission check for
 * ECommandType.TP_HERE, and there is no instance state.
 */
package xin.vanilla.narcissus.command.concise;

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

public class HereCommand extends CommandBase {

    /**
     * 返回此命令的名称。
     */
    @NonNull
    @Override
    public String func_71517_b() {
        // The methods below forward this value as the first argument, so it selects what
        // FarewellCommand handles.
        return ServerConfig.COMMAND_TP_HERE;
    }

    /**
     * 返回命令的使用示例：用斜线命令指令表示，至少应提供发送者以进行本地化。
     */
    @Override
    @NonNull
    public String func_71518_a(@NonNull ICommandSender sender) {
        // With prefix p and name h the text is /p help h; the sender goes unused.
        return "/" + ServerConfig.COMMAND_PREFIX + " help " + this.func_71517_b();
    }

    @ParametersAreNonnullByDefault
    @NonNull
    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // Args [alex] arrive at the completer as [name, alex], and no args as [name]; a new array
        // is built, so the input is unchanged.
        return FarewellCommand.getSuggestions(server, sender, Stream.concat(Stream.of(this.func_71517_b()), Stream.of(args)).toArray(String[]::new), targetPos);
    }

    /**
     * 回调用于使用给定参数执行命令。
     *
     * @param server 服务器对象
     * @param sender 命令来源
     * @param args   命令参数
     * @throws PlayerNotFoundException
     */
    @ParametersAreNonnullByDefault
    @Override
    public void func_184881_a(@NonNull MinecraftServer server, @NonNull ICommandSender sender, String[] args) throws PlayerNotFoundException {
        // Runs the executor on that same prefixed array and passes the outcome with the sender to
        // verifyExecuteResult.
        FarewellCommand.verifyExecuteResult(sender, FarewellCommand.executeCommand(server, sender, Stream.concat(Stream.of(this.func_71517_b()), Stream.of(args)).toArray(String[]::new)));
    }

    /**
     * 获取在执行给定命令时此命令发送者的权限级别
     */
    @Override
    public int func_82362_a() {
        return NarcissusUtils.getCommandPermissionLevel(ECommandType.TP_HERE);
    }

    /**
     * 检查给定的命令发送者是否有权限使用此命令。
     */
    @ParametersAreNonnullByDefault
    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        // Matches ECommandType.TP_HERE in the level method; keep both identical.
        return NarcissusUtils.hasCommandPermission(sender, ECommandType.TP_HERE);
    }
}
