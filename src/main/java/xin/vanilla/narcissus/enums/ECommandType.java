/*
 * Lists every command of the mod, each tied to two lambdas that read its name and permission level
 * from ServerConfig whenever they are asked, rather than keeping a copy made when the enum is
 * built. NarcissusUtils checks a sender against getPermissionLevel and the player's virtual ops,
 * and stores those ops by constant name through Enum.name, reading them back with valueOf.
 * Renaming or removing a constant therefore makes valueOf throw IllegalArgumentException on stored
 * ops that still use the old name.
 */
package xin.vanilla.narcissus.enums;

import java.util.Arrays;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import lombok.RequiredArgsConstructor;

import xin.vanilla.narcissus.config.ServerConfig;

/**
 * 命令类型: each command of the mod, with its name and permission level as ServerConfig sets them.
 */
@RequiredArgsConstructor
public enum ECommandType {
    TP_HERE(() -> ServerConfig.COMMAND_TP_HERE, () -> ServerConfig.PERMISSION_TP_HERE),
    TP_HERE_YES(() -> ServerConfig.COMMAND_TP_HERE_YES, () -> ServerConfig.PERMISSION_TP_HERE_YES),
    TP_HERE_NO(() -> ServerConfig.COMMAND_TP_HERE_NO, () -> ServerConfig.PERMISSION_TP_HERE_NO),
    TP_HERE_CANCEL(() -> ServerConfig.COMMAND_TP_HERE_CANCEL, () -> ServerConfig.PERMISSION_TP_HERE_CANCEL),
    TP_HOME(() -> ServerConfig.COMMAND_TP_HOME, () -> ServerConfig.PERMISSION_TP_HOME),
    SET_HOME(() -> ServerConfig.COMMAND_SET_HOME, () -> ServerConfig.PERMISSION_SET_HOME),
    GET_HOME(() -> ServerConfig.COMMAND_GET_HOME, () -> ServerConfig.PERMISSION_GET_HOME),
    TP_STAGE(() -> ServerConfig.COMMAND_TP_STAGE, () -> ServerConfig.PERMISSION_TP_STAGE),
    SET_STAGE(() -> ServerConfig.COMMAND_SET_STAGE, () -> ServerConfig.PERMISSION_SET_STAGE),
    DEL_STAGE(() -> ServerConfig.COMMAND_DEL_STAGE, () -> ServerConfig.PERMISSION_DEL_STAGE),
    GET_STAGE(() -> ServerConfig.COMMAND_GET_STAGE, () -> ServerConfig.PERMISSION_GET_STAGE),
    TP_SPAWN(() -> ServerConfig.COMMAND_TP_SPAWN, () -> ServerConfig.PERMISSION_TP_SPAWN),
    TP_WORLD_SPAWN(() -> ServerConfig.COMMAND_TP_WORLD_SPAWN, () -> ServerConfig.PERMISSION_TP_WORLD_SPAWN),
    DIMENSION(() -> ServerConfig.COMMAND_DIMENSION, () -> ServerConfig.PERMISSION_DIMENSION),
    TP_RANDOM(() -> ServerConfig.COMMAND_TP_RANDOM, () -> ServerConfig.PERMISSION_TP_RANDOM),
    TP_STRUCTURE(() -> ServerConfig.COMMAND_TP_STRUCTURE, () -> ServerConfig.PERMISSION_TP_STRUCTURE),
    TP_TOP(() -> ServerConfig.COMMAND_TP_TOP, () -> ServerConfig.PERMISSION_TP_TOP),
    TP_UP(() -> ServerConfig.COMMAND_TP_UP, () -> ServerConfig.PERMISSION_TP_UP),
    TP_DOWN(() -> ServerConfig.COMMAND_TP_DOWN, () -> ServerConfig.PERMISSION_TP_DOWN),
    TP_VIEW(() -> ServerConfig.COMMAND_TP_VIEW, () -> ServerConfig.PERMISSION_TP_VIEW),
    SHARE(() -> ServerConfig.COMMAND_SHARE, () -> ServerConfig.PERMISSION_SHARE),
    UUID(() -> ServerConfig.COMMAND_UUID, () -> ServerConfig.PERMISSION_UUID),
    FEED(() -> ServerConfig.COMMAND_FEED, () -> ServerConfig.PERMISSION_FEED),
    LANGUAGE(() -> ServerConfig.COMMAND_LANGUAGE, () -> ServerConfig.PERMISSION_LANGUAGE),
    /**
     * The order of the 25 constants is the order values() returns, so fromCommandName searches
     * them in this order.
     */
    VIRTUAL_OP(() -> ServerConfig.COMMAND_VIRTUAL_OP, () -> ServerConfig.PERMISSION_VIRTUAL_OP);

    private final Supplier<String> commandName;
    private final IntSupplier permissionLevel;

    /**
     * Calls the supplier each time, so the result can change between calls if the ServerConfig
     * field changes.
     */
    public String getCommandName() {
        return commandName.get();
    }

    /**
     * NarcissusUtils.hasCommandPermission passes this level, together with the name, to the
     * sender's own permission check.
     */
    public int getPermissionLevel() {
        return permissionLevel.getAsInt();
    }

    /**
     * The command of that name, or null.
     */
    @Nullable
    public static ECommandType fromCommandName(String name) {
        // A linear scan with a case-sensitive equals. If two constants are configured with the
        // same name, the one declared first wins. A null name matches nothing, unless a configured
        // name before the match is itself null, in which case the call throws
        // NullPointerException.
        return Arrays.stream(values()).filter(type -> type.getCommandName().equals(name)).findFirst().orElse(null);
    }
}
