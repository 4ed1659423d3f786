// Stand-in for Minecraft's Level: the blocks placed in it, air where none is.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level
{
    private static final BlockState air = new BlockState(new AirBlock());
    private final Map<BlockPos, BlockState> states = new HashMap<>();

    /**
     * Takes a Block; Minecraft's setBlock takes a BlockState plus update flags.
     */
    public void setBlock(BlockPos pos, Block block)
    {
        states.put(pos, new BlockState(block));
    }

    public BlockState m_8055_(BlockPos pos)
    {
        return states.getOrDefault(pos, air);
    }
}
