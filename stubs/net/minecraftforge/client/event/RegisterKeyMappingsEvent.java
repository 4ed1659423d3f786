// Stand-in for Forge's RegisterKeyMappingsEvent: the mappings listed under Controls.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.KeyMapping;

public class RegisterKeyMappingsEvent
{
    public final List<KeyMapping> mappings = new ArrayList<>();

    public void register(KeyMapping mapping)
    {
        mappings.add(mapping);
    }
}
