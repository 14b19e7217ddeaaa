// Stand-in for Minecraft 1.12.2's DamageSource (stubs/, not part of the mod).
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class DamageSource {
    public final String field_76373_n;

    public DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    public DamageSource func_76348_h() {
        return this;
    }

    public DamageSource func_76359_i() {
        return this;
    }

    public Entity func_76346_g() {
        return null;
    }

    /**
     * "death.attack.TYPE" with the victim's name, or "death.attack.TYPE.player" with the victim's and the
     * killer's names where there is a killer.
     */
    public ITextComponent func_151519_b(EntityLivingBase victim) {
        String key = "death.attack." + field_76373_n;
        ITextComponent name = new TextComponentString(victim.func_70005_c_());
        Entity killer = func_76346_g();
        return killer == null ? new TextComponentTranslation(key, name)
                : new TextComponentTranslation(key + ".player", name, new TextComponentString(killer.func_70005_c_()));
    }
}
