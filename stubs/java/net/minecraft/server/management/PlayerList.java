// Stand-in for Minecraft 1.12.2's PlayerList (stubs/, not part of the mod).
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.ITeleporter;

public class PlayerList {
    private final MinecraftServer server;
    private final List<EntityPlayerMP> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    public List<EntityPlayerMP> func_181057_v() {
        return players;
    }

    public EntityPlayerMP func_152612_a(String name) {
        return players.stream().filter(player -> player.func_70005_c_().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    /**
     * Sends the line to every player, and logs it on the console.
     */
    public void func_148539_a(ITextComponent component) {
        server.func_145747_a(component);
        players.forEach(player -> player.func_145747_a(component));
    }

    /**
     * Moves the player into the world of that dimension, then lets the teleporter place it, as Forge does.
     */
    public void transferPlayerToDimension(EntityPlayerMP player, int dimension, ITeleporter teleporter) {
        WorldServer world = server.func_71218_a(dimension);
        player.field_71093_bK = dimension;
        player.field_70170_p = world;
        teleporter.placeEntity(world, player, player.field_70177_z);
    }
}
