// Stand-in for Forge 14.23's ForgeChunkManager (stubs/, not part of the mod): a ticket only for a mod that
// registered a loading callback, and the chunks each ticket keeps forced.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;

public class ForgeChunkManager {
    private static final Map<Object, LoadingCallback> CALLBACKS = new HashMap<>();

    public static void setForcedChunkLoadingCallback(Object mod, LoadingCallback callback) {
        CALLBACKS.put(mod, callback);
    }

    public static Ticket requestTicket(Object mod, World world, Type type) {
        return CALLBACKS.containsKey(mod) ? new Ticket() : null;
    }

    public static void forceChunk(Ticket ticket, ChunkPos chunk) {
        ticket.chunks.add(chunk);
    }

    public static void releaseTicket(Ticket ticket) {
        ticket.chunks.clear();
    }

    public enum Type {
        NORMAL, ENTITY
    }

    public interface LoadingCallback {
        void ticketsLoaded(List<Ticket> tickets, World world);
    }

    public static class Ticket {
        private final Set<ChunkPos> chunks = new HashSet<>();
    }
}
