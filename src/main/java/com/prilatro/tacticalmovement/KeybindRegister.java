/*
 * Holds the two lean key mappings in one shared instance that the tick and jump handlers poll.
 */
package com.prilatro.tacticalmovement;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;

public final class KeybindRegister {
    public static final KeybindRegister INSTANCE = new KeybindRegister();


    /**
     * Private so that INSTANCE stays the only instance.
     */
    private KeybindRegister() {

    }

    // GLFW key codes: 69 = E, 81 = Q
    public final KeyMapping leanRight = new KeyMapping("key.tactical.leanright", KeyConflictContext.IN_GAME, InputConstants.m_84827_(69, -1), "keys.categories.tactical");
    /**
     * Both mappings use the in-game conflict context and share one category key.
     */
    public final KeyMapping leanLeft = new KeyMapping("key.tactical.leanleft",KeyConflictContext.IN_GAME, InputConstants.m_84827_(81, -1),"keys.categories.tactical");

}
