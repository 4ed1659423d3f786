/*
 * Drives a client-side camera lean from two key bindings, with all state in shared static fields.
 * At the END phase of each client tick, the handler updates two lean counters from the keys. While
 * the player stands on a block that is neither air nor liquid, it also passes sideways values to
 * the player's m_6001_ based on facing. Each camera-angle event interpolates the counters, sets
 * the view roll and writes a cap back into those counters. A jump while leaning passes a fixed
 * value to m_6001_.
 */
package com.prilatro.tacticalmovement;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class Events
{

    /**
     * Linear interpolation: previous 4, current 6 and partialTicks 0.5 give 4 + 2 * 0.5 = 5.
     */
    public static float getSmoothValue(float previousTickPos, float currentTickPos, float partialTicks)
    {
        return previousTickPos + (currentTickPos - previousTickPos) * partialTicks;
    }
    /**
     * The counters step by 2 per tick, and the last* fields keep the value from before the latest
     * step so that render can interpolate between ticks.
     */
    public static float rollRight = 0;
    public static float rollLeft = 0;
    public static float lastRollLeft = 0;
    public static float lastRollRight = 0;
    /**
     * The two flags are set from the keys each tick, and at most one of them is true.
     */
    public static boolean leaningright = false;
    public static boolean leaningleft = false;
    public static float sprint = 0;
    public static float lastSprint = 0;
    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        if (Minecraft.m_91087_().f_91074_ != null) {
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            if (event.phase.equals(TickEvent.Phase.END)) {
                // This check uses the previous tick's leaningleft, while the left check uses the
                // new leaningright, so a lean already held keeps priority and a fresh press of
                // both keys favours right.
                if (KeybindRegister.INSTANCE.leanRight.m_90857_() && !leaningleft) {
                    leaningright = true;
                } else {
                    leaningright = false;
                }

                if (KeybindRegister.INSTANCE.leanLeft.m_90857_() && !leaningright) {
                    leaningleft = true;
                } else {
                    leaningleft = false;
                }

                // Right only grows once left has unwound to 0 or below: from 0 it goes 2, 4 … 16,
                // 18, then stops because 18 is not below 17. On release it drops by 2 until it
                // reaches -2 or below, so 16 ends at -2.
                if (rollRight < 17 && KeybindRegister.INSTANCE.leanRight.m_90857_() && !leaningleft && rollLeft <= 0) {
                    lastRollRight = rollRight;
                    rollRight++;
                    rollRight++;
                } else if (rollRight > -2) {
                    lastRollRight = rollRight;
                    rollRight--;
                    rollRight--;
                }

                // Mirrors the right counter, gated on right having unwound.
                if (rollLeft < 17 && KeybindRegister.INSTANCE.leanLeft.m_90857_() && !leaningright && rollRight <= 0) {
                    lastRollLeft = rollLeft;
                    rollLeft++;
                    rollLeft++;
                } else if (rollLeft > -2) {
                    lastRollLeft = rollLeft;
                    rollLeft--;
                    rollLeft--;
                }

                // The counters still update in the air or in liquid; only the pushes are skipped
                // there.
                if (!(player.m_9236_().m_8055_(player.m_20183_().m_7495_()).m_60734_() instanceof AirBlock) && !(player.m_9236_().m_8055_(player.m_20183_().m_7495_()).m_60734_() instanceof LiquidBlock)) {
                    // The push applies only while roll is inside (0, 17). Release reverses the
                    // sign, pushing back while roll returns to rest, inside (-2, 17).
                    if (rollRight > 0 && rollRight < 17 && leaningright) {
                        // The push is 0.08 across the facing: the third argument for east or west,
                        // the first for north or south. Right-lean calls pass -1 as the middle
                        // argument, while left-lean calls pass 0.
                        if (player.m_6350_() == Direction.EAST) {
                            player.m_6001_(0, -1, 0.08);
                        } else if (player.m_6350_() == Direction.WEST) {
                            player.m_6001_(0, -1, -0.08);
                        }

                        if (player.m_6350_() == Direction.NORTH) {
                            player.m_6001_(0.08, -1, 0);
                        } else if (player.m_6350_() == Direction.SOUTH) {
                            player.m_6001_(-0.08, -1, 0);
                        }
                    } else if (rollRight > -2 && rollRight < 17 && !leaningright) {
                        if (player.m_6350_() == Direction.EAST) {
                            player.m_6001_(0, -1, -0.08);
                        } else if (player.m_6350_() == Direction.WEST) {
                            player.m_6001_(0, -1, 0.08);
                        }

                        if (player.m_6350_() == Direction.NORTH) {
                            player.m_6001_(-0.08, -1, 0);
                        } else if (player.m_6350_() == Direction.SOUTH) {
                            player.m_6001_(0.08, -1, 0);
                        }
                    }

                    // Left lean uses the opposite sign to right lean for each facing.
                    if (rollLeft > 0 && rollLeft < 17 && leaningleft) {
                        if (player.m_6350_() == Direction.EAST) {
                            player.m_6001_(0, 0, -0.08);
                        } else if (player.m_6350_() == Direction.WEST) {
                            player.m_6001_(0, 0, 0.08);
                        }

                        if (player.m_6350_() == Direction.NORTH) {
                            player.m_6001_(-0.08, 0, 0);
                        } else if (player.m_6350_() == Direction.SOUTH) {
                            player.m_6001_(0.08, 0, 0);
                        }
                    } else if (rollLeft > -2 && rollLeft < 17 && !leaningleft) {
                        if (player.m_6350_() == Direction.EAST) {
                            player.m_6001_(0, 0, 0.08);
                        } else if (player.m_6350_() == Direction.WEST) {
                            player.m_6001_(0, 0, -0.08);
                        }

                        if (player.m_6350_() == Direction.NORTH) {
                            player.m_6001_(0.08, 0, 0);
                        } else if (player.m_6350_() == Direction.SOUTH) {
                            player.m_6001_(-0.08, 0, 0);
                        }
                    }
                }
            }

        }
    }
    @SubscribeEvent
    public static void render(ViewportEvent.ComputeCameraAngles event)
    {
        //get linear interpolation between the 2 values
        //set the players roll
        if(rollRight > 15){
            rollRight = 15;
        }
        if(rollLeft > 15){
            rollLeft = 15;
        }
        // Worked example: last 13, current 15 and partial 0.5 give 14 * 2 = 28.
        float localrollRight =   getSmoothValue(lastRollRight, rollRight, (float) event.getPartialTick())*2;
        float localrollLeft =  getSmoothValue(lastRollLeft, rollLeft, (float) event.getPartialTick())*2;

        // Each side needs the other side at or below 0, so at most one roll is set; if neither is
        // positive, the roll is left unchanged.
        if(localrollRight > 0 && !leaningleft && localrollLeft <= 0)
        {
            System.out.println(localrollRight);
            event.setRoll(localrollRight);
        }
        if(localrollLeft > 0 && !leaningright && localrollRight <= 0)
        {
            // Negated so that a left lean rolls the other way.
            event.setRoll(-localrollLeft);
        }

    }
    @SubscribeEvent
    public static void jump(LivingEvent.LivingJumpEvent event)
    {
        // Only the client's own player counts, so other entities' jumps are ignored.
        if((leaningleft || leaningright) && event.getEntity() == Minecraft.m_91087_().f_91074_)
        {
            event.getEntity().m_6001_(0,-1,0);
        }
    }
}
