/*
 * Exposes the handler configured as ServerConfig.COMMAND_GET_HOME as a direct command, delegating
 * all work to FarewellCommand. The command name is prepended to the typed arguments on every call,
 * and completion and execution share this array shape. ECommandType.GET_HOME drives both the
 * permission level and the permission check through NarcissusUtils, and no instance state exists.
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

public class GetHomeCommand extends CommandBase {

    /**
     * 返回此命令的名称。
     */
    @NonNull
    @Override
    public String func_71517_b() {
        // Also used as the first forwarded argument, so FarewellCommand receives it as index 0.
        return ServerConfig.COMMAND_GET_HOME;
    }

    /**
     * 返回命令的使用示例：用斜线命令指令表示，至少应提供发送者以进行本地化。
     */
    @Override
    @NonNull
    public String func_71518_a(@NonNull ICommandSender sender) {
        // For example, prefix p with name h gives /p help h; the sender is not consulted.
        return "/" + ServerConfig.COMMAND_PREFIX + " help " + this.func_71517_b();
    }

    @ParametersAreNonnullByDefault
    @NonNull
    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // Arguments [home1] become [name, home1], and an empty array becomes [name]; a new array
        // is made, so the caller's args are unchanged.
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
        // The executor receives the same prefixed array, and its result is passed with the sender
        // to verifyExecuteResult.
        FarewellCommand.verifyExecuteResult(sender, FarewellCommand.executeCommand(server, sender, Stream.concat(Stream.of(this.func_71517_b()), Stream.of(args)).toArray(String[]::new)));
    }

    /**
     * 获取在执行给定命令时此命令发送者的权限级别
     */
    @Override
    public int func_82362_a() {
        return NarcissusUtils.getCommandPermissionLevel(ECommandType.GET_HOME);
    }

    /**
     * 检查给定的命令发送者是否有权限使用此命令。
     */
    @ParametersAreNonnullByDefault
    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        // Shares ECommandType.GET_HOME with the level method; changing one without the other would
        // split level from check.
        return NarcissusUtils.hasCommandPermission(sender, ECommandType.GET_HOME);
    }
}
