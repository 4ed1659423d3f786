/*
 * Unit tests call the lean handlers directly, holding E or Q through the key stub and running
 * frames, then check roll and player motion against fixed numbers. Lean state, held keys and the
 * client's player are static, so reset restores them before each test.
 */
package com.prilatro.tacticalmovement;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TacticalMovementTest
{
    private static final int E = 69;
    private static final int Q = 81;
    private final LocalPlayer player = new LocalPlayer();

    @BeforeEach
    void reset()
    {
        Events.rollRight = Events.rollLeft = Events.lastRollRight = Events.lastRollLeft = 0;
        Events.leaningright = Events.leaningleft = false;
        KeyMapping.set(E, false);
        KeyMapping.set(Q, false);
        // Puts the player on a plain block facing east with zero motion, the start every expected
        // motion is measured from.
        standOn(new Block());
        Minecraft.m_91087_().f_91074_ = player;
    }

    private void standOn(Block block)
    {
        Level level = new Level();
        level.setBlock(new BlockPos(0, 63, 0), block);
        player.level = level;
        player.pos = new BlockPos(0, 64, 0);
        player.facing = Direction.EAST;
        player.m_6001_(0, 0, 0);
    }

    /**
     * A frame is an END client tick then a render at partial tick 0.5; no START tick is sent.
     */
    private static float frame()
    {
        Events.tick(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        ViewportEvent.ComputeCameraAngles camera = new ViewportEvent.ComputeCameraAngles(0.5);
        Events.render(camera);
        return camera.roll;
    }

    @Test
    void registersBothLeanKeysOnEAndQ()
    {
        RegisterKeyMappingsEvent event = new RegisterKeyMappingsEvent();
        TacticalMovement.registerKeys(event);
        assertEquals(List.of(KeybindRegister.INSTANCE.leanRight, KeybindRegister.INSTANCE.leanLeft), event.mappings);
        // Compares key codes in order: leanRight on E (69), then leanLeft on Q (81).
        assertEquals(List.of(E, Q), event.mappings.stream().map(mapping -> mapping.key.value()).toList());
    }

    @Test
    void leanRightRollsAndPushesThenReturns()
    {
        // Holding E, frames read roll 2 then 6, motion becomes {0, -1, 0.08} facing east, and the
        // 13th held frame reads 30.
        KeyMapping.set(E, true);
        assertEquals(2, frame());
        assertEquals(6, frame());
        assertArrayEquals(new double[] {0, -1, 0.08}, player.motion);
        for (int i = 0; i < 10; i++)
        {
            frame();
        }
        assertEquals(30, frame());
        KeyMapping.set(E, false);
        // Releasing E drops the roll from 30 to 28 and reverses the push to z -0.08.
        assertEquals(28, frame());
        assertArrayEquals(new double[] {0, -1, -0.08}, player.motion);
        for (int i = 0; i < 9; i++)
        {
            frame();
        }
        // Ten released frames later, a new press leaves the motion at the return push on its
        // frame.
        KeyMapping.set(E, true);
        frame();
        assertArrayEquals(new double[] {0, -1, -0.08}, player.motion);
    }

    @Test
    void leanLeftRollsNegativeAndPushesMirrored()
    {
        // Q mirrors E: roll -2 and a push of z -0.08, with y left at 0 on this first frame.
        KeyMapping.set(Q, true);
        assertEquals(-2, frame());
        assertArrayEquals(new double[] {0, 0, -0.08}, player.motion);
    }

    @Test
    void jumpIsCancelledWhileLeaning()
    {
        player.m_6001_(0, 0.42, 0);
        // Without a lean the jump keeps its 0.42 upward motion; after one leaning frame it ends as
        // {0, -1, 0}.
        Events.jump(new LivingEvent.LivingJumpEvent(player));
        assertArrayEquals(new double[] {0, 0.42, 0}, player.motion);
        KeyMapping.set(E, true);
        frame();
        Events.jump(new LivingEvent.LivingJumpEvent(player));
        assertArrayEquals(new double[] {0, -1, 0}, player.motion);
    }

    @Test
    void rulesTheLeansRestOn()
    {
        KeyMapping.set(Q, true);
        frame();
        // With Q already leaning, pressing E as well keeps the left lean and does not start the
        // right one.
        KeyMapping.set(E, true);
        assertTrue(frame() < 0 && Events.leaningleft && !Events.leaningright);

        // Over air or liquid the roll still starts at 2 but no push is applied.
        for (Block block : new Block[] {new AirBlock(), new LiquidBlock()})
        {
            reset();
            standOn(block);
            KeyMapping.set(E, true);
            assertEquals(2, frame());
            assertArrayEquals(new double[] {0, 0, 0}, player.motion);
        }

        reset();
        KeyMapping.set(E, true);
        // A START tick alone must leave rollRight at 0.
        Events.tick(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        assertEquals(0, Events.rollRight);

        // With no client player the frame gives roll 0.
        Minecraft.m_91087_().f_91074_ = null;
        assertEquals(0, frame());
    }
}
