// Stand-in for Minecraft's KeyMapping, with the keyboard: a mapping is held while its key code is.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.HashSet;
import java.util.Set;
import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyMapping
{
    private static final Set<Integer> held = new HashSet<>();
    public final String name;
    public final InputConstants.Key key;
    public final String category;

    public KeyMapping(String name, KeyConflictContext context, InputConstants.Key key, String category)
    {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public static void set(int keyCode, boolean down)
    {
        if (down)
        {
            held.add(keyCode);
        }
        else
        {
            held.remove(keyCode);
        }
    }

    /**
     * Forge's isDown also requires the conflict context to be active; this stub ignores that
     * context.
     */
    public boolean m_90857_()
    {
        return held.contains(key.value());
    }
}
