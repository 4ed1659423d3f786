// Stand-in for Minecraft's InputConstants: a key for a GLFW key code.
package com.mojang.blaze3d.platform;

public class InputConstants
{
    public record Key(int value)
    {
    }

    public static Key m_84827_(int keyCode, int scanCode)
    {
        return new Key(keyCode);
    }
}
