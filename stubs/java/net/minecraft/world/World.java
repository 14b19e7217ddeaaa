// Stand-in for Minecraft 1.12.2's World (stubs/, not part of the mod): a flat world, stone at y <= 63 and
// air above, whose blocks can be set, with the spawn point (0, 64, 0) and placed structures.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class World {
    public final WorldProvider field_73011_w;
    private final MinecraftServer server;
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<String, List<BlockPos>> structures = new HashMap<>();

    protected World(MinecraftServer server, int dimension) {
        this.server = server;
        this.field_73011_w = new WorldProvider(dimension);
    }

    public MinecraftServer func_73046_m() {
        return server;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        if (state != null) {
            return state;
        }
        return (pos.func_177956_o() <= 63 ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P();
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        blocks.put(pos, state);
        return true;
    }

    public BlockPos func_175694_M() {
        return new BlockPos(0, 64, 0);
    }

    /**
     * The placed structure of that type nearest to pos on the x-z plane, or null.
     */
    public BlockPos func_190528_a(String structureName, BlockPos pos, boolean findUnexplored) {
        return structures.getOrDefault(structureName, new ArrayList<>()).stream()
                .min(Comparator.comparingDouble(p -> Math.hypot(p.func_177958_n() - pos.func_177958_n(), p.func_177952_p() - pos.func_177952_p())))
                .orElse(null);
    }

    /**
     * Stand-in only: places a structure of that type, as world generation would.
     */
    public void addStructure(String structureName, BlockPos pos) {
        structures.computeIfAbsent(structureName, name -> new ArrayList<>()).add(pos);
    }
}
