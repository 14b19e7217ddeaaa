package xin.vanilla.narcissus.config;

import java.util.Locale;

import lombok.AllArgsConstructor;
import lombok.Data;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

/**
 * 坐标: a position with its rotation and dimension.
 */
@Data
@AllArgsConstructor
public class Coordinate {
    private double x;
    private double y;
    private double z;
    private double yaw;
    private double pitch;
    private int dimension;

    /**
     * Where the entity stands, as it looks.
     */
    public Coordinate(Entity entity) {
        this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A, entity.field_71093_bK);
    }

    /**
     * The middle of the block at pos in that dimension, looking as the entity does.
     */
    public Coordinate(BlockPos pos, int dimension, Entity entity) {
        this(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, entity.field_70177_z, entity.field_70125_A, dimension);
    }

    public int getXInt() {
        return (int) Math.floor(this.x);
    }

    public int getZInt() {
        return (int) Math.floor(this.z);
    }

    /**
     * The x, y and z for a message, as "(1.5, 64.0, -3.5)".
     */
    public String toXyzString() {
        return String.format(Locale.ROOT, "(%.1f, %.1f, %.1f)", this.x, this.y, this.z);
    }

    /**
     * "x,y,z,yaw,pitch,dimension", as the data file keeps it.
     */
    public String serialize() {
        return this.x + "," + this.y + "," + this.z + "," + this.yaw + "," + this.pitch + "," + this.dimension;
    }

    public static Coordinate deserialize(String text) {
        String[] parts = text.split(",");
        return new Coordinate(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), Double.parseDouble(parts[2]),
                Double.parseDouble(parts[3]), Double.parseDouble(parts[4]), Integer.parseInt(parts[5]));
    }
}
