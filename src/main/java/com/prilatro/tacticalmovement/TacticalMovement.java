/*
 * Registers the mod's two lean key mappings when Forge posts its key registration event on the mod
 * bus, on the client only.
 */
package com.prilatro.tacticalmovement;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("tacticalmovement")
@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class TacticalMovement
{
    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event)
    {
        // Right lean before left; the test checks this order.
        event.register(KeybindRegister.INSTANCE.leanRight);
        event.register(KeybindRegister.INSTANCE.leanLeft);
    }
}
