// Stand-in for Minecraft 1.12.2's Block (stubs/, not part of the mod): a block with one state.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class Block {
    private final IBlockState defaultState;

    public Block(Material material) {
        this.defaultState = () -> material;
    }

    public IBlockState func_176223_P() {
        return defaultState;
    }
}
