// Stand-in for Minecraft 1.12.2's EntityLivingBase (stubs/, not part of the mod): health, and death at 0.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private float health = 20.0F;

    protected EntityLivingBase(World world) {
        super(world);
    }

    public float func_110143_aJ() {
        return health;
    }

    /**
     * Stores any value; Minecraft clamps health between 0 and the maximum health.
     */
    public void func_70606_j(float health) {
        this.health = health;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (health <= 0) {
            return false;
        }
        func_70606_j(Math.max(0, health - amount));
        if (health <= 0) {
            func_70645_a(source);
        }
        return true;
    }

    public void func_70645_a(DamageSource cause) {
    }
}
