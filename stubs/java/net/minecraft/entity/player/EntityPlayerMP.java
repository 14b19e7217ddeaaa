// Stand-in for Minecraft 1.12.2's EntityPlayerMP (stubs/, not part of the mod): a connected player whose chat
// lines the host prints, with an op level, and whose death is announced to all players.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
    /**
     * Stand-in for the server's ops list: 0 for a plain player, 4 for an op.
     */
    public int opLevel;

    public EntityPlayerMP(WorldServer world, String name) {
        super(world, name);
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        func_184102_h().out.println("[" + func_70005_c_() + "] " + component.func_150260_c());
    }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) {
        return permLevel <= opLevel;
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        func_184102_h().func_184103_al().func_148539_a(cause.func_151519_b(this));
    }
}
