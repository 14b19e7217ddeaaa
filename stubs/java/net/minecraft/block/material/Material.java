// Stand-in for Minecraft 1.12.2's Material (stubs/, not part of the mod): only the two questions the mod asks.
package net.minecraft.block.material;

public class Material {
    private final boolean blocksMovement;
    private final boolean liquid;

    public Material(boolean blocksMovement, boolean liquid) {
        this.blocksMovement = blocksMovement;
        this.liquid = liquid;
    }

    public boolean func_76230_c() {
        return blocksMovement;
    }

    public boolean func_76224_d() {
        return liquid;
    }
}
