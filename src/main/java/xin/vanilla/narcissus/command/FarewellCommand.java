/*
 * Implements the mod's commands in one class: executeCommand picks the command from the first
 * argument through ECommandType, checks the sender's permission for it, then runs one handler that
 * returns 1, 0 or -1, and verifyExecuteResult turns -1 into a hint about the help. getSuggestions
 * follows the same lookup and permission check for tab completion. Homes and stages go through
 * FarewellData under home.UUID. and stage. keys, while tphere requests live only in the static
 * TP_HERE_REQUESTS list shared by tpHere, answerTpHere and the suggestions. Teleports end in
 * teleport, which moves the player through NarcissusUtils and reports the target.
 */
package xin.vanilla.narcissus.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import lombok.NonNull;
import lombok.Value;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

import xin.vanilla.narcissus.config.Coordinate;
import xin.vanilla.narcissus.config.FarewellData;
import xin.vanilla.narcissus.config.ServerConfig;
import xin.vanilla.narcissus.enums.ECommandType;
import xin.vanilla.narcissus.util.NarcissusUtils;

/**
 * The /narcissus command: its first argument names one of the mod's commands and the rest are that command's
 * arguments, so /narcissus home x and /home x take one path.
 */
public class FarewellCommand extends CommandBase {

    /**
     * The structure types of Minecraft 1.12.2, for /structure.
     */
    private static final List<String> STRUCTURES = Arrays.asList("Stronghold", "Monument", "Village", "Mansion", "EndCity", "Fortress", "Temple", "Mineshaft");

    /**
     * Pending /tphere requests, oldest first; kept in memory only.
     */
    private static final List<TpHereRequest> TP_HERE_REQUESTS = new ArrayList<>();

    /**
     * One generator shared by every /tpr call.
     */
    private static final Random RANDOM = new Random();

    /**
     * The first argument of /virtualop.
     */
    private static final List<String> VIRTUAL_OP_ACTIONS = Arrays.asList("add", "del", "get");

    /**
     * Lombok makes both fields final with getters and equality by both players, so removing a
     * request by value finds the entry with the same pair; tpHere keeps at most one entry per
     * pair.
     */
    @Value
    private static class TpHereRequest {
        /**
         * The requester is where the receiver goes once the receiver accepts.
         */
        EntityPlayerMP requester;
        EntityPlayerMP receiver;
    }

    /**
     * The name is read from ServerConfig on each call rather than fixed here.
     */
    @NonNull
    @Override
    public String func_71517_b() {
        return ServerConfig.COMMAND_PREFIX;
    }

    @NonNull
    @Override
    public String func_71518_a(@NonNull ICommandSender sender) {
        return "/" + ServerConfig.COMMAND_PREFIX + " help";
    }

    /**
     * Each command checks its own permission in executeCommand.
     */
    @Override
    public int func_82362_a() {
        return 0;
    }

    @ParametersAreNonnullByDefault
    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        // Always true, so the level above plays no part and every sender reaches executeCommand.
        return true;
    }

    @ParametersAreNonnullByDefault
    @NonNull
    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // Minecraft passes the words after the command name, so args[0] is the sub-command name
        // getSuggestions expects.
        return getSuggestions(server, sender, args, targetPos);
    }

    @ParametersAreNonnullByDefault
    @Override
    public void func_184881_a(@NonNull MinecraftServer server, @NonNull ICommandSender sender, String[] args) throws PlayerNotFoundException {
        // A PlayerNotFoundException from a lookup leaves here unhandled and goes to Minecraft's
        // command handler, which reports it; 0 and 1 need nothing more since handlers send their
        // own messages.
        verifyExecuteResult(sender, executeCommand(server, sender, args));
    }

    /**
     * Tells the sender to see the help where the arguments were wrong or missing.
     */
    public static void verifyExecuteResult(ICommandSender sender, int result) {
        if (result == -1) {
            NarcissusUtils.sendMessage(sender, "wrong_arguments", ServerConfig.COMMAND_PREFIX);
        }
    }

    /**
     * Runs the command named by args[0] with the rest of args.
     *
     * @return 1 when done, 0 when it failed and the sender was told why, -1 when the arguments are wrong or missing
     */
    public static int executeCommand(MinecraftServer server, ICommandSender sender, String[] args) throws PlayerNotFoundException {
        // A bare /narcissus counts as wrong arguments.
        if (args.length == 0) {
            return -1;
        }
        // help is handled before any lookup or permission check, so every sender can read it.
        if (args[0].equals("help")) {
            return help(sender, args);
        }
        ECommandType type = ECommandType.fromCommandName(args[0]);
        // An unknown name gets its own message and 0, not -1, so no second hint about help
        // follows.
        if (type == null) {
            NarcissusUtils.sendMessage(sender, "command.unknown", args[0]);
            return 0;
        }
        if (!NarcissusUtils.hasCommandPermission(sender, type)) {
            NarcissusUtils.sendMessage(sender, "command.no_permission", args[0]);
            return 0;
        }
        // The command's own arguments: for args [name, base], params is [base]; a lone name leaves
        // it empty.
        String[] params = Arrays.copyOfRange(args, 1, args.length);
        // The commands that the console may use too
        switch (type) {
            case GET_STAGE:
                return listCoordinates(sender, "stage.", "stage.list", "stage.none");
            case DEL_STAGE:
                return deleteStage(sender, params);
            case UUID:
                return uuid(server, sender, params);
            case FEED:
                return feed(server, sender, params);
            case VIRTUAL_OP:
                return virtualOp(server, sender, params);
            // Every other type goes on to the checks below, which need a player.
            default:
        }
        if (!(sender instanceof EntityPlayerMP)) {
            NarcissusUtils.sendMessage(sender, "command.player_only");
            return 0;
        }
        EntityPlayerMP player = (EntityPlayerMP) sender;
        // Only the first argument is read; any after it are ignored by the cases below.
        String name = params.length > 0 ? params[0] : null;
        String homeKey = homePrefix(player);
        // Homes fall back to the name home: for a player with UUID u, a bare home command uses key
        // home.u.home, and the name base uses home.u.base.
        String homeName = name == null ? "home" : name;
        switch (type) {
            case TP_HERE:
                // getPlayer is only called when a name is given and may throw
                // PlayerNotFoundException, which leaves executeCommand as it is.
                return name == null ? -1 : tpHere(player, NarcissusUtils.getPlayer(server, name));
            case TP_HERE_YES:
            case TP_HERE_NO:
            case TP_HERE_CANCEL:
                // The optional name narrows the answer to the request from (or, when cancelling,
                // to) that player.
                return answerTpHere(player, type, name);
            case TP_HOME:
                return teleportToSaved(player, homeKey + homeName, "home.unknown", homeName);
            case SET_HOME:
                return saveCoordinate(player, homeKey + homeName, "home.set", homeName);
            case GET_HOME:
                return listCoordinates(player, homeKey, "home.list", "home.none");
            case TP_STAGE:
                // Stages, unlike homes, have no default name, so a missing one gives -1.
                return name == null ? -1 : teleportToSaved(player, "stage." + name, "stage.unknown", name);
            case SET_STAGE:
                return name == null ? -1 : saveCoordinate(player, "stage." + name, "stage.set", name);
            case TP_SPAWN:
                return spawn(player);
            case TP_WORLD_SPAWN:
                return teleportToWorldSpawn(player);
            case DIMENSION:
                return dimension(server, player, name);
            case TP_RANDOM:
                return random(player, name);
            case TP_STRUCTURE:
                return structure(player, name);
            case TP_TOP:
                return teleportToTop(player, player.field_70170_p);
            case TP_UP:
            case TP_DOWN:
                // The flag is true for up and false for down; a null result means no safe position
                // that way and is reported by teleportToSafe.
                return teleportToSafe(player, player.field_70170_p, NarcissusUtils.findSafePosition(player.field_70170_p, player.func_180425_c(), type == ECommandType.TP_UP));
            case TP_VIEW:
                return view(player);
            case SHARE:
                return share(server, player);
            case LANGUAGE:
                return language(player, name);
            // Any type without a case here counts as wrong arguments.
            default:
                return -1;
        }
    }

    /**
     * The suggestions for the last of args, where args[0] names the command.
     */
    public static List<String> getSuggestions(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos pos) {
        // While the first word is typed, offer only the commands the sender may use, plus help.
        if (args.length <= 1) {
            List<String> names = commandNames(type -> NarcissusUtils.hasCommandPermission(sender, type));
            names.add("help");
            return func_175762_a(args, names);
        }
        if (args[0].equals("help")) {
            // help offers every command name regardless of permission, and only for the word right
            // after help.
            return args.length == 2 ? func_175762_a(args, commandNames(type -> true)) : Collections.emptyList();
        }
        ECommandType type = ECommandType.fromCommandName(args[0]);
        // No suggestions for commands the sender cannot run, matching executeCommand's refusal.
        if (type == null || !NarcissusUtils.hasCommandPermission(sender, type)) {
            return Collections.emptyList();
        }
        // index counts the command's own arguments from 0: for args [name, ba] it is 0, for [name,
        // a, b] it is 1.
        int index = args.length - 2;
        if (type == ECommandType.VIRTUAL_OP) {
            // virtualop completes its action first, then an online player's name, then any number
            // of command names for add and del.
            return index == 0 ? func_175762_a(args, VIRTUAL_OP_ACTIONS) : index == 1 ? func_71530_a(args, server.func_71213_z())
                    : func_175762_a(args, commandNames(command -> true));
        }
        // player stays null for the console; the cases that need the sender's own requests or
        // homes then offer nothing.
        EntityPlayerMP player = sender instanceof EntityPlayerMP ? (EntityPlayerMP) sender : null;
        // Every other command completes only its first argument.
        if (index != 0) {
            return Collections.emptyList();
        }
        switch (type) {
            case TP_HERE:
            case UUID:
            case FEED:
                return func_71530_a(args, server.func_71213_z());
            case TP_HERE_YES:
            case TP_HERE_NO:
            case TP_HERE_CANCEL:
                // Offers the other side of each pending request that fits this player: requesters
                // for yes and no, receivers for cancel; passing a null name to fits applies no
                // name filter.
                return player == null ? Collections.emptyList() : func_175762_a(args, TP_HERE_REQUESTS.stream().filter(request -> fits(request, player, type, null))
                        .map(request -> (type == ECommandType.TP_HERE_CANCEL ? request.getReceiver() : request.getRequester()).func_70005_c_()).collect(Collectors.toList()));
            case TP_HOME:
                // Only the sender's own homes, since the prefix holds its UUID.
                return player == null ? Collections.emptyList() : func_175762_a(args, FarewellData.names(homePrefix(player)));
            case TP_STAGE:
            case DEL_STAGE:
                // Stages are shared, so every sender sees the same names.
                return func_175762_a(args, FarewellData.names("stage."));
            case TP_STRUCTURE:
                return func_175762_a(args, STRUCTURES);
            case DIMENSION:
                // Offers the IDs the DimensionManager knows, the same set dimension accepts.
                return func_175762_a(args, Arrays.asList(DimensionManager.getIDs()));
            case LANGUAGE:
                return func_175762_a(args, NarcissusUtils.LANGUAGES);
            default:
                return Collections.emptyList();
        }
    }

    /**
     * The start of the keys of the player's homes in FarewellData.
     */
    private static String homePrefix(EntityPlayerMP player) {
        // Keyed by UUID so each player has separate homes whatever name it uses; for UUID u this
        // gives home.u., to which the home name is added.
        return "home." + player.func_110124_au() + ".";
    }

    /**
     * The names of the commands that pass filter, in ECommandType's order.
     */
    private static List<String> commandNames(Predicate<ECommandType> filter) {
        // Used by help and completion; the filter lets callers drop commands the sender may not
        // run.
        return Arrays.stream(ECommandType.values()).filter(filter).map(ECommandType::getCommandName).collect(Collectors.toList());
    }

    // region 帮助

    private static int help(ICommandSender sender, String[] args) {
        // With a second word, only that command's help is sent; an unknown name returns 0.
        if (args.length > 1) {
            ECommandType type = ECommandType.fromCommandName(args[1]);
            if (type == null) {
                NarcissusUtils.sendMessage(sender, "command.unknown", args[1]);
                return 0;
            }
            sendHelp(sender, type);
            return 1;
        }
        NarcissusUtils.sendMessage(sender, "help.title", ServerConfig.COMMAND_PREFIX);
        for (ECommandType type : ECommandType.values()) {
            sendHelp(sender, type);
        }
        return 1;
    }

    private static void sendHelp(ICommandSender sender, ECommandType type) {
        // The message key comes from the enum constant's name: TP_HOME gives help.tp_home, with
        // the configured command name as its argument.
        NarcissusUtils.sendMessage(sender, "help." + type.name().toLowerCase(), type.getCommandName());
    }

    // endregion

    // region 传送

    private static int teleport(EntityPlayerMP player, Coordinate coordinate) {
        // Always 1; the message gives the target coordinate and its dimension.
        NarcissusUtils.teleportTo(player, coordinate);
        NarcissusUtils.sendMessage(player, "teleported", coordinate.toXyzString(), coordinate.getDimension());
        return 1;
    }

    private static int teleportToBlock(EntityPlayerMP player, World world, BlockPos pos) {
        // Coordinate centres x and z in the block (+0.5) and keeps the player's yaw and pitch; the
        // dimension comes from the world, not from the player.
        return teleport(player, new Coordinate(pos, world.field_73011_w.getDimension(), player));
    }

    /**
     * Teleports the player to pos in world, or tells it there is no safe position where pos is null.
     */
    private static int teleportToSafe(EntityPlayerMP player, World world, @Nullable BlockPos pos) {
        if (pos == null) {
            NarcissusUtils.sendMessage(player, "safe.none");
            return 0;
        }
        return teleportToBlock(player, world, pos);
    }

    private static int spawn(EntityPlayerMP player) {
        MinecraftServer server = player.func_184102_h();
        int dimension = player.getSpawnDimension();
        // The bed is looked up for the player's spawn dimension; with no bed the player goes to
        // the overworld spawn instead.
        BlockPos bed = player.getBedLocation(dimension);
        if (bed == null) {
            return teleportToWorldSpawn(player);
        }
        return teleportToBlock(player, server.func_71218_a(dimension), bed);
    }

    /**
     * To the overworld's spawn point.
     */
    private static int teleportToWorldSpawn(EntityPlayerMP player) {
        // Dimension 0 is the overworld, so this ignores the dimension the player is in.
        World overworld = player.func_184102_h().func_71218_a(0);
        return teleportToBlock(player, overworld, overworld.func_175694_M());
    }

    private static int dimension(MinecraftServer server, EntityPlayerMP player, @Nullable String name) {
        int dimension;
        try {
            // String.valueOf turns a missing name into "null", which fails to parse like any other
            // non-number, so both give -1; "-1" parses to -1.
            dimension = Integer.parseInt(String.valueOf(name));
        } catch (NumberFormatException e) {
            return -1;
        }
        // Only IDs the DimensionManager has registered are accepted; others report
        // dimension.unknown and return 0.
        if (!Arrays.asList(DimensionManager.getIDs()).contains(dimension)) {
            NarcissusUtils.sendMessage(player, "dimension.unknown", dimension);
            return 0;
        }
        // The player keeps its x and z in the new dimension and lands on the highest safe position
        // there.
        return teleportToTop(player, server.func_71218_a(dimension));
    }

    /**
     * To the highest safe position in world at the player's x and z.
     */
    private static int teleportToTop(EntityPlayerMP player, World world) {
        // Uses the block column under the player; y plays no part.
        return teleportToSafe(player, world, NarcissusUtils.findTopSafePosition(world, player.func_180425_c().func_177958_n(), player.func_180425_c().func_177952_p()));
    }

    private static int random(EntityPlayerMP player, @Nullable String name) {
        // range defaults to the configured value; a given range must parse and be positive, else
        // -1.
        int range = ServerConfig.TP_RANDOM_RANGE;
        if (name != null) {
            try {
                range = Integer.parseInt(name);
            } catch (NumberFormatException e) {
                return -1;
            }
            if (range <= 0) {
                return -1;
            }
        }
        BlockPos here = player.func_180425_c();
        // Each offset is nextInt(2 * range + 1) - range, a whole number in [-range, range]: with
        // range 1000, nextInt(2001) gives 0 to 2000, minus 1000. Only x and z are random; y comes
        // from the top safe position.
        return teleportToSafe(player, player.field_70170_p, NarcissusUtils.findTopSafePosition(player.field_70170_p,
                here.func_177958_n() + RANDOM.nextInt(2 * range + 1) - range, here.func_177952_p() + RANDOM.nextInt(2 * range + 1) - range));
    }

    private static int structure(EntityPlayerMP player, @Nullable String name) {
        if (name == null) {
            return -1;
        }
        // Looks for the nearest structure of that type from the player's block; the name is passed
        // as typed, as the entries of STRUCTURES are spelled.
        BlockPos pos = player.field_70170_p.func_190528_a(name, player.func_180425_c(), false);
        if (pos == null) {
            NarcissusUtils.sendMessage(player, "structure.none", name);
            return 0;
        }
        // Only the structure's x and z are kept; the player lands on the top safe position in that
        // column.
        return teleportToSafe(player, player.field_70170_p, NarcissusUtils.findTopSafePosition(player.field_70170_p, pos.func_177958_n(), pos.func_177952_p()));
    }

    /**
     * To the nearest safe position above the first block that blocks movement on the player's line of sight.
     */
    private static int view(EntityPlayerMP player) {
        // look is the player's view direction, and the ray starts at eye height rather than at the
        // feet.
        Vec3d look = player.func_70040_Z();
        double eyeY = player.field_70163_u + player.func_70047_e();
        // Steps of 0.1 blocks, so the default range of 128 samples about 1280 points along the
        // ray.
        for (double distance = 0; distance <= ServerConfig.TP_VIEW_MAX_RANGE; distance += 0.1) {
            BlockPos pos = new BlockPos(player.field_70165_t + look.field_72450_a * distance, eyeY + look.field_72448_b * distance, player.field_70161_v + look.field_72449_c * distance);
            // The first sample inside a block whose material blocks movement ends the search; from
            // that block a safe position is searched upward, as for /up.
            if (player.field_70170_p.func_180495_p(pos).func_185904_a().func_76230_c()) {
                return teleportToSafe(player, player.field_70170_p, NarcissusUtils.findSafePosition(player.field_70170_p, pos, true));
            }
        }
        // Nothing solid within range: the range is shown and the result is 0.
        NarcissusUtils.sendMessage(player, "view.none", ServerConfig.TP_VIEW_MAX_RANGE);
        return 0;
    }

    // endregion

    // region 家与驿站

    private static int saveCoordinate(EntityPlayerMP player, String key, String messageKey, String name) {
        // Saves the player's exact position, rotation and dimension, replacing any earlier value
        // under the same key; set writes the file at once.
        Coordinate coordinate = new Coordinate(player);
        FarewellData.set(key, coordinate.serialize());
        NarcissusUtils.sendMessage(player, messageKey, name, coordinate.toXyzString(), coordinate.getDimension());
        return 1;
    }

    private static int teleportToSaved(EntityPlayerMP player, String key, String unknownKey, String name) {
        // A missing key means no home or stage of that name, which returns 0.
        String saved = FarewellData.get(key);
        if (saved == null) {
            NarcissusUtils.sendMessage(player, unknownKey, name);
            return 0;
        }
        // The stored text must be in the six-field form that serialize writes.
        return teleport(player, Coordinate.deserialize(saved));
    }

    /**
     * Lists the saved coordinates whose keys start with prefix.
     */
    private static int listCoordinates(ICommandSender sender, String prefix, String titleKey, String noneKey) {
        // Names come sorted; with a home prefix only this player's homes match, and the console
        // path passes stage. as prefix.
        List<String> names = FarewellData.names(prefix);
        if (names.isEmpty()) {
            NarcissusUtils.sendMessage(sender, noneKey);
            // An empty list still counts as success.
            return 1;
        }
        NarcissusUtils.sendMessage(sender, titleKey);
        for (String name : names) {
            Coordinate coordinate = Coordinate.deserialize(FarewellData.get(prefix + name));
            NarcissusUtils.sendMessage(sender, "coordinate.entry", name, coordinate.toXyzString(), coordinate.getDimension());
        }
        return 1;
    }

    private static int deleteStage(ICommandSender sender, String[] params) {
        // The stage name is required; there is no default as for homes.
        if (params.length == 0) {
            return -1;
        }
        if (FarewellData.get("stage." + params[0]) == null) {
            NarcissusUtils.sendMessage(sender, "stage.unknown", params[0]);
            return 0;
        }
        // Setting null removes the key and rewrites the file.
        FarewellData.set("stage." + params[0], null);
        NarcissusUtils.sendMessage(sender, "stage.deleted", params[0]);
        return 1;
    }

    // endregion

    // region 请求传送

    private static int tpHere(EntityPlayerMP requester, EntityPlayerMP receiver) {
        // Compared by reference: a player asking itself gets 0 and no request is stored.
        if (requester == receiver) {
            NarcissusUtils.sendMessage(requester, "tphere.self");
            return 0;
        }
        // An older request for the same pair is dropped first, so the list holds each pair once
        // and a repeated request moves to the end as the newest.
        TP_HERE_REQUESTS.removeIf(request -> request.getRequester() == requester && request.getReceiver() == receiver);
        TP_HERE_REQUESTS.add(new TpHereRequest(requester, receiver));
        // The receiver is shown the configured yes and no command names to answer with.
        NarcissusUtils.sendMessage(receiver, "tphere.request", requester.func_70005_c_(), ServerConfig.COMMAND_TP_HERE_YES, ServerConfig.COMMAND_TP_HERE_NO);
        NarcissusUtils.sendMessage(requester, "tphere.sent", receiver.func_70005_c_());
        return 1;
    }

    /**
     * Whether the request is one the player can answer (or, for TP_HERE_CANCEL, withdraw), from or to the
     * player named name where name is given.
     */
    private static boolean fits(TpHereRequest request, EntityPlayerMP player, ECommandType type, @Nullable String name) {
        boolean cancel = type == ECommandType.TP_HERE_CANCEL;
        EntityPlayer other = cancel ? request.getReceiver() : request.getRequester();
        // For yes and no the player must be the receiver and other the requester; for cancel the
        // roles swap. The other player must still be in the server's player list, and a given name
        // must match it, ignoring case.
        return (cancel ? request.getRequester() : request.getReceiver()) == player
                && player.func_184102_h().func_184103_al().func_181057_v().contains(other)
                && (name == null || other.func_70005_c_().equalsIgnoreCase(name));
    }

    private static int answerTpHere(EntityPlayerMP player, ECommandType type, @Nullable String name) {
        TpHereRequest request = null;
        // The loop keeps the last fit, which is the newest, because tpHere appends and the list is
        // oldest first.
        for (TpHereRequest candidate : TP_HERE_REQUESTS) {
            if (fits(candidate, player, type, name)) {
                request = candidate;
            }
        }
        if (request == null) {
            NarcissusUtils.sendMessage(player, "tphere.none");
            return 0;
        }
        // Removed before acting, so each request is answered at most once.
        TP_HERE_REQUESTS.remove(request);
        String requester = request.getRequester().func_70005_c_();
        String receiver = request.getReceiver().func_70005_c_();
        if (type == ECommandType.TP_HERE_YES) {
            NarcissusUtils.sendMessage(request.getRequester(), "tphere.accepted", receiver);
            // The receiver is taken to where the requester stands now, not where it stood when
            // asking.
            return teleport(player, new Coordinate(request.getRequester()));
        } else if (type == ECommandType.TP_HERE_NO) {
            NarcissusUtils.sendMessage(request.getRequester(), "tphere.declined", receiver);
            NarcissusUtils.sendMessage(player, "tphere.you_declined", requester);
        } else {
            // In the cancel case the player is the requester, so the receiver is told of the
            // withdrawal.
            NarcissusUtils.sendMessage(request.getReceiver(), "tphere.cancelled", requester);
            NarcissusUtils.sendMessage(player, "tphere.you_cancelled", receiver);
        }
        return 1;
    }

    // endregion

    // region 其他

    private static int share(MinecraftServer server, EntityPlayerMP player) {
        Coordinate coordinate = new Coordinate(player);
        // Sent to every online player, the sender included.
        for (EntityPlayerMP receiver : server.func_184103_al().func_181057_v()) {
            NarcissusUtils.sendMessage(receiver, "share", player.func_70005_c_(), coordinate.toXyzString(), coordinate.getDimension());
        }
        return 1;
    }

    /**
     * The player named by the first of params, or the sender where params is empty; null where that is no player.
     */
    @Nullable
    private static EntityPlayerMP target(MinecraftServer server, ICommandSender sender, String[] params) throws PlayerNotFoundException {
        // getPlayer may throw PlayerNotFoundException for a name; for a console sender without a
        // name the result is null, which callers turn into -1.
        if (params.length > 0) {
            return NarcissusUtils.getPlayer(server, params[0]);
        }
        return sender instanceof EntityPlayerMP ? (EntityPlayerMP) sender : null;
    }

    private static int uuid(MinecraftServer server, ICommandSender sender, String[] params) throws PlayerNotFoundException {
        EntityPlayerMP target = target(server, sender, params);
        if (target == null) {
            return -1;
        }
        NarcissusUtils.sendMessage(sender, "uuid", target.func_70005_c_(), target.func_110124_au());
        return 1;
    }

    private static int feed(MinecraftServer server, ICommandSender sender, String[] params) throws PlayerNotFoundException {
        EntityPlayerMP target = target(server, sender, params);
        if (target == null) {
            return -1;
        }
        // Where the sender has an entity, the damage is credited to it through EntityDamageSource;
        // otherwise a plain source with the same name is used.
        Entity killer = sender.func_174793_f();
        DamageSource source = killer == null ? new DamageSource("narcissus_farewell") : new EntityDamageSource("narcissus_farewell", killer);
        // The source is adjusted by two calls before use, and the amount is the largest float, far
        // beyond any normal health.
        target.func_70097_a(source.func_76348_h().func_76359_i(), Float.MAX_VALUE);
        return 1;
    }

    private static int language(EntityPlayerMP player, @Nullable String code) {
        // Without a code, reports the current language and changes nothing.
        if (code == null) {
            NarcissusUtils.sendMessage(player, "language.current", NarcissusUtils.getPlayerLanguage(player));
            return 1;
        }
        // Only codes in NarcissusUtils.LANGUAGES are accepted; the refusal lists them.
        if (!NarcissusUtils.LANGUAGES.contains(code)) {
            NarcissusUtils.sendMessage(player, "language.unsupported", code, String.join(", ", NarcissusUtils.LANGUAGES));
            return 0;
        }
        NarcissusUtils.setPlayerLanguage(player, code);
        NarcissusUtils.sendMessage(player, "language.set", code);
        return 1;
    }

    private static int virtualOp(MinecraftServer server, ICommandSender sender, String[] params) throws PlayerNotFoundException {
        // Needs an action from VIRTUAL_OP_ACTIONS and a player name; add and del also need at
        // least one command name. && binds before ||, so get Steve passes while add Steve gives
        // -1.
        if (params.length < 2 || !VIRTUAL_OP_ACTIONS.contains(params[0]) || params.length < 3 && !params[0].equals("get")) {
            return -1;
        }
        EntityPlayerMP target = NarcissusUtils.getPlayer(server, params[1]);
        // An EnumSet keeps the commands in ECommandType's order without duplicates; the stored ops
        // are added into this new set, so edits touch only it until setVirtualOps.
        Set<ECommandType> ops = EnumSet.noneOf(ECommandType.class);
        ops.addAll(NarcissusUtils.getVirtualOps(target));
        if (!params[0].equals("get")) {
            for (String name : Arrays.copyOfRange(params, 2, params.length)) {
                ECommandType type = ECommandType.fromCommandName(name);
                // An unknown name stops at once and returns 0; nothing from this call is stored,
                // not even names before it.
                if (type == null) {
                    NarcissusUtils.sendMessage(sender, "command.unknown", name);
                    return 0;
                }
                if (params[0].equals("add")) {
                    ops.add(type);
                } else {
                    ops.remove(type);
                }
            }
            // Written once, after every name has been applied.
            NarcissusUtils.setVirtualOps(target, ops);
        }
        // The resulting list is shown for all three actions, joined with commas.
        NarcissusUtils.sendMessage(sender, "virtualop.list", target.func_70005_c_(),
                ops.stream().map(ECommandType::getCommandName).collect(Collectors.joining(", ")));
        return 1;
    }

    // endregion
}
