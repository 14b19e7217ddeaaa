// Stand-in for Minecraft 1.12.2's Blocks (stubs/, not part of the mod): the four blocks the example server places.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = new Block(new Material(false, false));
    public static final Block field_150348_b = new Block(new Material(true, false));
    public static final Block field_150355_j = new Block(new Material(false, true));
    public static final Block field_150353_l = new Block(new Material(false, true));
}
