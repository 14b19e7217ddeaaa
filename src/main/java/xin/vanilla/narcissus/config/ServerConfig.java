package xin.vanilla.narcissus.config;

/**
 * 服务器配置: the command names, their permission levels and the other server-side settings.
 */
public class ServerConfig {

    /**
     * The name of the command that every other command can be reached through, as /narcissus home.
     */
    public static String COMMAND_PREFIX = "narcissus";

    // 命令名称
    public static String COMMAND_TP_HERE = "tphere";
    public static String COMMAND_TP_HERE_YES = "tphereyes";
    public static String COMMAND_TP_HERE_NO = "tphereno";
    public static String COMMAND_TP_HERE_CANCEL = "tpherecancel";
    public static String COMMAND_TP_HOME = "home";
    public static String COMMAND_SET_HOME = "sethome";
    public static String COMMAND_GET_HOME = "gethome";
    public static String COMMAND_TP_STAGE = "stage";
    public static String COMMAND_SET_STAGE = "setstage";
    public static String COMMAND_DEL_STAGE = "delstage";
    public static String COMMAND_GET_STAGE = "getstage";
    public static String COMMAND_TP_SPAWN = "spawn";
    public static String COMMAND_TP_WORLD_SPAWN = "worldspawn";
    public static String COMMAND_DIMENSION = "dim";
    public static String COMMAND_TP_RANDOM = "tpr";
    public static String COMMAND_TP_STRUCTURE = "structure";
    public static String COMMAND_TP_TOP = "top";
    public static String COMMAND_TP_UP = "up";
    public static String COMMAND_TP_DOWN = "down";
    public static String COMMAND_TP_VIEW = "view";
    public static String COMMAND_SHARE = "share";
    public static String COMMAND_UUID = "uuid";
    public static String COMMAND_FEED = "feed";
    public static String COMMAND_LANGUAGE = "language";
    public static String COMMAND_VIRTUAL_OP = "virtualop";

    // 命令权限等级
    public static int PERMISSION_TP_HERE = 0;
    public static int PERMISSION_TP_HERE_YES = 0;
    public static int PERMISSION_TP_HERE_NO = 0;
    public static int PERMISSION_TP_HERE_CANCEL = 0;
    public static int PERMISSION_TP_HOME = 0;
    public static int PERMISSION_SET_HOME = 0;
    public static int PERMISSION_GET_HOME = 0;
    public static int PERMISSION_TP_STAGE = 0;
    public static int PERMISSION_SET_STAGE = 2;
    public static int PERMISSION_DEL_STAGE = 2;
    public static int PERMISSION_GET_STAGE = 0;
    public static int PERMISSION_TP_SPAWN = 0;
    public static int PERMISSION_TP_WORLD_SPAWN = 0;
    public static int PERMISSION_DIMENSION = 2;
    public static int PERMISSION_TP_RANDOM = 0;
    public static int PERMISSION_TP_STRUCTURE = 2;
    public static int PERMISSION_TP_TOP = 0;
    public static int PERMISSION_TP_UP = 0;
    public static int PERMISSION_TP_DOWN = 0;
    public static int PERMISSION_TP_VIEW = 0;
    public static int PERMISSION_SHARE = 0;
    public static int PERMISSION_UUID = 0;
    public static int PERMISSION_FEED = 2;
    public static int PERMISSION_LANGUAGE = 0;
    public static int PERMISSION_VIRTUAL_OP = 4;

    /**
     * The language of the mod's messages for a player who has chosen none.
     */
    public static String DEFAULT_LANGUAGE = "en_us";

    /**
     * How far /view looks for a block, in blocks.
     */
    public static int TP_VIEW_MAX_RANGE = 128;

    /**
     * How far from the player /tpr goes when no range is given, in blocks.
     */
    public static int TP_RANDOM_RANGE = 1000;
}
