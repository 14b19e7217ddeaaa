package xin.vanilla.narcissus.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

import xin.vanilla.narcissus.config.Coordinate;
import xin.vanilla.narcissus.config.FarewellData;
import xin.vanilla.narcissus.config.ServerConfig;
import xin.vanilla.narcissus.config.TeleporterCustom;
import xin.vanilla.narcissus.enums.ECommandType;

public class NarcissusUtils {

    /**
     * The languages the mod ships messages in.
     */
    public static final List<String> LANGUAGES = Collections.unmodifiableList(Arrays.asList("en_us", "zh_cn"));

    private static final Map<String, Map<String, String>> LANGUAGE_FILES = new HashMap<>();

    // region 权限

    public static int getCommandPermissionLevel(ECommandType type) {
        return type.getPermissionLevel();
    }

    /**
     * Whether the sender's op level reaches the command's level, or the command is one of the sender's virtual ops.
     */
    public static boolean hasCommandPermission(ICommandSender sender, ECommandType type) {
        return sender.func_70003_b(getCommandPermissionLevel(type), type.getCommandName())
                || sender instanceof EntityPlayerMP && getVirtualOps((EntityPlayerMP) sender).contains(type);
    }

    public static Set<ECommandType> getVirtualOps(EntityPlayerMP player) {
        String ops = FarewellData.get("virtualop." + player.func_110124_au());
        return ops == null || ops.isEmpty() ? Collections.emptySet()
                : Arrays.stream(ops.split(",")).map(ECommandType::valueOf).collect(Collectors.toSet());
    }

    public static void setVirtualOps(EntityPlayerMP player, Set<ECommandType> ops) {
        FarewellData.set("virtualop." + player.func_110124_au(), ops.stream().map(Enum::name).collect(Collectors.joining(",")));
    }

    // endregion

    // region 语言

    public static String getPlayerLanguage(EntityPlayerMP player) {
        String language = FarewellData.get("language." + player.func_110124_au());
        return language == null ? ServerConfig.DEFAULT_LANGUAGE : language;
    }

    public static void setPlayerLanguage(EntityPlayerMP player, String language) {
        FarewellData.set("language." + player.func_110124_au(), language);
    }

    /**
     * The text of the key in that language, or in en_us where the language lacks it, formatted with args.
     */
    public static String getText(String language, String key, Object... args) {
        String text = getLanguageFile(language).get(key);
        if (text == null) {
            text = getLanguageFile("en_us").getOrDefault(key, key);
        }
        return String.format(text, args);
    }

    /**
     * Sends the sender the key's text in its language (a player's own, else the default).
     */
    public static void sendMessage(ICommandSender sender, String key, Object... args) {
        String language = sender instanceof EntityPlayerMP ? getPlayerLanguage((EntityPlayerMP) sender) : ServerConfig.DEFAULT_LANGUAGE;
        sender.func_145747_a(new TextComponentString(getText(language, key, args)));
    }

    private static Map<String, String> getLanguageFile(String language) {
        return LANGUAGE_FILES.computeIfAbsent(language, code -> {
            Map<String, String> texts = new HashMap<>();
            InputStream in = NarcissusUtils.class.getResourceAsStream("/assets/narcissus/lang/" + code + ".lang");
            if (in != null) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                    reader.lines().filter(line -> line.contains("=") && !line.startsWith("#"))
                            .forEach(line -> texts.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1)));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            return texts;
        });
    }

    // endregion

    // region 玩家与传送

    /**
     * The online player of that name.
     */
    public static EntityPlayerMP getPlayer(MinecraftServer server, String name) throws PlayerNotFoundException {
        EntityPlayerMP player = server.func_184103_al().func_152612_a(name);
        if (player == null) {
            throw new PlayerNotFoundException("commands.generic.player.notFound", name);
        }
        return player;
    }

    /**
     * Teleports the player to the coordinate: in its own dimension directly, into another through TeleporterCustom.
     */
    public static void teleportTo(EntityPlayerMP player, Coordinate coordinate) {
        if (player.field_71093_bK == coordinate.getDimension()) {
            player.field_71135_a.func_147364_a(coordinate.getX(), coordinate.getY(), coordinate.getZ(), (float) coordinate.getYaw(), (float) coordinate.getPitch());
        } else {
            MinecraftServer server = player.func_184102_h();
            server.func_184103_al().transferPlayerToDimension(player, coordinate.getDimension(),
                    new TeleporterCustom(server.func_71218_a(coordinate.getDimension()), coordinate));
        }
    }

    /**
     * Whether a player can stand at pos: the block below blocks movement, and the blocks at the feet and the
     * head neither block movement nor are liquid, all within the world's height.
     */
    public static boolean isSafePosition(World world, BlockPos pos) {
        if (pos.func_177956_o() < 1 || pos.func_177956_o() > 254) {
            return false;
        }
        Material feet = world.func_180495_p(pos).func_185904_a();
        Material head = world.func_180495_p(pos.func_177984_a()).func_185904_a();
        return world.func_180495_p(pos.func_177977_b()).func_185904_a().func_76230_c()
                && !feet.func_76230_c() && !feet.func_76224_d() && !head.func_76230_c() && !head.func_76224_d();
    }

    /**
     * The nearest safe position above (or below) from at its x and z, from itself left out; null where there is none.
     */
    @Nullable
    public static BlockPos findSafePosition(World world, BlockPos from, boolean up) {
        int step = up ? 1 : -1;
        for (BlockPos pos = from.func_177981_b(step); pos.func_177956_o() >= 0 && pos.func_177956_o() <= 255; pos = pos.func_177981_b(step)) {
            if (isSafePosition(world, pos)) {
                return pos;
            }
        }
        return null;
    }

    /**
     * The highest safe position at x and z, or null.
     */
    @Nullable
    public static BlockPos findTopSafePosition(World world, int x, int z) {
        return findSafePosition(world, new BlockPos(x, 256, z), false);
    }

    // endregion
}
