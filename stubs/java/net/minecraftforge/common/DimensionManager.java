// Stand-in for Forge 14.23's DimensionManager (stubs/, not part of the mod): the loaded worlds by dimension.
package net.minecraftforge.common;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

public class DimensionManager {
    private static final Map<Integer, WorldServer> WORLDS = new TreeMap<>();

    public static void setWorld(int id, WorldServer world, MinecraftServer server) {
        WORLDS.put(id, world);
    }

    public static WorldServer getWorld(int id) {
        return WORLDS.get(id);
    }

    public static Integer[] getIDs() {
        return WORLDS.keySet().toArray(new Integer[0]);
    }

    public static File getCurrentSaveRootDirectory() {
        return WORLDS.get(0).func_73046_m().saveDirectory;
    }
}
