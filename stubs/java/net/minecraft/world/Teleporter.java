// Stand-in for Minecraft 1.12.2's Teleporter with Forge's ITeleporter (stubs/, not part of the mod): no portals.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraftforge.common.util.ITeleporter;

public class Teleporter implements ITeleporter {
    protected final WorldServer field_85192_a;

    public Teleporter(WorldServer world) {
        this.field_85192_a = world;
    }

    @Override
    public void placeEntity(World world, Entity entity, float yaw) {
        func_180620_b(entity, yaw);
    }

    public boolean func_180620_b(Entity entity, float rotationYaw) {
        return false;
    }

    public boolean func_85188_a(Entity entity) {
        return false;
    }
}
