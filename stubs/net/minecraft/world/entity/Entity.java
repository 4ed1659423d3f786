// Stand-in for Minecraft's Entity: its level, block position, facing and motion.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

public class Entity
{
    public Level level;
    public BlockPos pos;
    public Direction facing;
    public double[] motion = {0, 0, 0};

    public Level m_9236_()
    {
        return level;
    }

    public BlockPos m_20183_()
    {
        return pos;
    }

    /**
     * Returns the stored field; Minecraft derives the facing from the entity's yaw.
     */
    public Direction m_6350_()
    {
        return facing;
    }

    public void m_6001_(double x, double y, double z)
    {
        motion = new double[] {x, y, z};
    }
}
