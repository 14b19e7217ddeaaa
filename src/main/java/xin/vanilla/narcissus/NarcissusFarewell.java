/*
 * Ties the mod to Forge's life cycle: once at initialization it sets the chunk-loading callback,
 * and each time a server starts it loads the saved data and registers the commands. The order in
 * serverStarting matters, because FarewellCommand reads and writes FarewellData, whose file is
 * only known after load. Every command is registered as its own server command, the /narcissus
 * entry point first and the shorter ones after it.
 */
package xin.vanilla.narcissus;

import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import xin.vanilla.narcissus.command.FarewellCommand;
import xin.vanilla.narcissus.command.concise.*;
import xin.vanilla.narcissus.config.FarewellData;

@Mod(modid = NarcissusFarewell.MODID, name = "Narcissus Farewell", version = "1.0.0", acceptableRemoteVersions = "*")
public class NarcissusFarewell {

    public static final String MODID = "narcissus";

    /**
     * Filled by Forge with the mod object; init hands it to ForgeChunkManager to say which mod the
     * callback belongs to.
     */
    @Mod.Instance(MODID)
    public static NarcissusFarewell instance;

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Forge hands chunk tickets, which TeleporterCustom asks for, only to a mod with a loading callback;
        // tickets left from an earlier run are not needed.
        ForgeChunkManager.setForcedChunkLoadingCallback(instance, (tickets, world) -> tickets.forEach(ForgeChunkManager::releaseTicket));
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        // load points FarewellData at this save's folder and clears whatever an earlier server in
        // the same process left, so each world sees only its own homes and stages.
        FarewellData.load();
        event.registerServerCommand(new FarewellCommand());
        event.registerServerCommand(new HereCommand());
        event.registerServerCommand(new HereYesCommand());
        event.registerServerCommand(new HereNoCommand());
        event.registerServerCommand(new HereCancelCommand());
        event.registerServerCommand(new HomeCommand());
        event.registerServerCommand(new SetHomeCommand());
        event.registerServerCommand(new GetHomeCommand());
        event.registerServerCommand(new StageCommand());
        event.registerServerCommand(new SetStageCommand());
        event.registerServerCommand(new DelStageCommand());
        event.registerServerCommand(new GetStageCommand());
        event.registerServerCommand(new SpawnCommand());
        event.registerServerCommand(new WorldSpawnCommand());
        event.registerServerCommand(new DimensionCommand());
        event.registerServerCommand(new RandomCommand());
        event.registerServerCommand(new StructureCommand());
        event.registerServerCommand(new TopCommand());
        event.registerServerCommand(new UpCommand());
        event.registerServerCommand(new DownCommand());
        event.registerServerCommand(new ViewCommand());
        event.registerServerCommand(new ShareCommand());
        event.registerServerCommand(new UuidCommand());
        event.registerServerCommand(new FeedCommand());
        event.registerServerCommand(new LanguageCommand());
        event.registerServerCommand(new VirtualOpCommand());
    }
}
