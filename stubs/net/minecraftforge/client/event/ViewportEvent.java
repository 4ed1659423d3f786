// Stand-in for Forge's ViewportEvent.
package net.minecraftforge.client.event;

public class ViewportEvent
{
    public static class ComputeCameraAngles extends ViewportEvent
    {
        private final double partialTick;
        public float roll;

        /**
         * Roll starts at 0; Forge's event starts from the camera's roll.
         */
        public ComputeCameraAngles(double partialTick)
        {
            this.partialTick = partialTick;
        }

        public double getPartialTick()
        {
            return partialTick;
        }

        public void setRoll(float roll)
        {
            this.roll = roll;
        }
    }
}
