// Stand-in for Minecraft 1.12.2's Entity (stubs/, not part of the mod): position, rotation, dimension and
// world; no physics.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender {
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float field_70177_z;
    public float field_70125_A;
    public int field_71093_bK;
    public World field_70170_p;

    protected Entity(World world) {
        this.field_70170_p = world;
        this.field_71093_bK = world.field_73011_w.getDimension();
    }

    public abstract UUID func_110124_au();

    /**
     * Only stores the coordinates; Minecraft's also updates the bounding box and previous
     * position.
     */
    public void func_70634_a(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    /**
     * The unit vector the entity looks along: yaw turns from +z towards -x, pitch from level down.
     */
    public Vec3d func_70040_Z() {
        double yaw = Math.toRadians(field_70177_z);
        double pitch = Math.toRadians(field_70125_A);
        return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /**
     * Fixed for every entity here; Minecraft's Entity gives 0.85 of its height.
     */
    public float func_70047_e() {
        return 1.62F;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    @Override
    public BlockPos func_180425_c() {
        return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
    }

    @Override
    public World func_130014_f_() {
        return field_70170_p;
    }

    @Override
    public MinecraftServer func_184102_h() {
        return field_70170_p.func_73046_m();
    }

    @Override
    public Entity func_174793_f() {
        return this;
    }
}
