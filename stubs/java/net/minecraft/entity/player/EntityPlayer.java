// Stand-in for Minecraft 1.12.2's EntityPlayer (stubs/, not part of the mod): name, offline-mode UUID and
// bed spawn.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    private final String name;
    private final UUID uuid;
    private BlockPos bedLocation;
    private int spawnDimension;

    protected EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String func_70005_c_() {
        return name;
    }

    @Override
    public UUID func_110124_au() {
        return uuid;
    }

    public BlockPos getBedLocation(int dimension) {
        return dimension == spawnDimension ? bedLocation : null;
    }

    public int getSpawnDimension() {
        return spawnDimension;
    }

    /**
     * Sets the bed spawn in the player's current dimension.
     */
    public void func_180473_a(BlockPos pos, boolean forced) {
        this.bedLocation = pos;
        this.spawnDimension = field_71093_bK;
    }
}
