// Stand-in for Minecraft 1.12.2's NetHandlerPlayServer (stubs/, not part of the mod): no network, it moves
// the player at once.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
    private final EntityPlayerMP player;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        this.player = player;
    }

    public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
        player.func_70634_a(x, y, z);
        player.field_70177_z = yaw;
        player.field_70125_A = pitch;
    }
}
