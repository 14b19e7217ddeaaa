package xin.vanilla.narcissus.config;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.ForgeChunkManager;

import xin.vanilla.narcissus.NarcissusFarewell;

/**
 * Teleporter that places the entity at one fixed coordinate, never through a portal; both portal
 * hooks below return false.
 */
public class TeleporterCustom extends Teleporter {

    private final Coordinate coordinate;

    /**
     * Creates a new instance of the TeleporterCustom class.
     *
     * @param world      The world server to teleport to.
     * @param coordinate The target coordinate.
     */
    public TeleporterCustom(WorldServer world, Coordinate coordinate) {
        super(world);
        this.coordinate = coordinate;
    }

    @Override
    @ParametersAreNonnullByDefault
    public void placeEntity(World world, Entity entity, float rotationYaw) {

        // Shifting right by 4 turns a block coordinate into a chunk coordinate, flooring
        // negatives: 37 gives chunk 2, -1 gives chunk -1.
        int chunkX = this.coordinate.getXInt() >> 4;
        int chunkZ = this.coordinate.getZInt() >> 4;

        ForgeChunkManager.Ticket ticket = ForgeChunkManager
                .requestTicket(NarcissusFarewell.instance, super.field_85192_a, ForgeChunkManager.Type.NORMAL);
        // Force the target chunk to stay loaded
        if (ticket != null) {
            // The chunk is forced before the entity is moved, so it is loaded when the entity
            // arrives.
            ForgeChunkManager.forceChunk(ticket, new ChunkPos(chunkX, chunkZ));
        }

        // Teleport the entity server side
        entity.func_70634_a(this.coordinate.getX(), this.coordinate.getY(), this.coordinate.getZ());

        // Keep their current rotation as default
        entity.field_70177_z = (float) this.coordinate.getYaw() == 0 ? entity.field_70177_z : (float) this.coordinate
                .getYaw();
        // A target pitch of exactly 0, like a yaw of 0, counts as unset, so a pitch or yaw of 0
        // can never be applied.
        entity.field_70125_A = (float) this.coordinate.getPitch() == 0 ? entity.field_70125_A : (float) this.coordinate
                .getPitch();

        // Release the ticket once the entity has been placed
        if (ticket != null) {
            ForgeChunkManager.releaseTicket(ticket);
        }
    }

    /**
     * Never places the entity in an existing portal.
     *
     * @param entity       The entity to teleport.
     * @param rotationYaw  The yaw rotation of the entity.
     * @return Always false.
     */
    @Override
    @ParametersAreNonnullByDefault
    public boolean func_180620_b(Entity entity, float rotationYaw) {
        return false;
    }

    /**
     * Returns a boolean indicating whether this teleporter can create a portal.
     *
     * @param entity The entity to teleport.
     * @return Always returns false as this teleporter can't create portals.
     */
    @Override
    @ParametersAreNonnullByDefault
    public boolean func_85188_a(Entity entity) {
        return false;
    }

}
