// Does the host's part, as Forge and Minecraft would: registers the keys, places the player, runs the ticks.
import com.prilatro.tacticalmovement.*;
import java.lang.reflect.Method;
import java.util.Arrays;
import net.minecraft.client.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Takes the facing as args[0], the block under the player as args[1] ("air" places none, "liquid"
 * a LiquidBlock, any other word a plain Block), then one argument per tick.
 */
public class Play
{
    public static void main(String[] args) throws Exception
    {
        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        post(TacticalMovement.class, keys);
        for (KeyMapping key : keys.mappings)
        {
            System.out.println("registered " + key.name + " on " + key.key.value() + " in " + key.category);
        }
        LocalPlayer player = new LocalPlayer();
        player.level = new Level();
        player.pos = new BlockPos(0, 64, 0);
        // Only NORTH, SOUTH, WEST or EAST, spelled exactly so, are accepted; anything else throws.
        player.facing = Direction.valueOf(args[0]);
        if (!args[1].equals("air"))
        {
            player.level.setBlock(player.pos.m_7495_(), args[1].equals("liquid") ? new LiquidBlock() : new Block());
        }
        Minecraft.m_91087_().f_91074_ = player;
        for (int i = 2; i < args.length; i++)
        {
            // 69 and 81 are E and Q: "E..." holds E, "Q..." holds Q, "both..." holds both, and any
            // other word releases both for this tick.
            KeyMapping.set(69, args[i].matches("E.*|both.*"));
            KeyMapping.set(81, args[i].matches("Q.*|both.*"));
            post(Events.class, new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            post(Events.class, new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            // A trailing J, as in "EJ", sets the 0.42 upward motion before the jump event is
            // posted, so handlers see the jump already applied.
            if (args[i].endsWith("J"))
            {
                player.m_6001_(0, 0.42, 0);
                post(Events.class, new LivingEvent.LivingJumpEvent(player));
            }
            ViewportEvent.ComputeCameraAngles camera = new ViewportEvent.ComputeCameraAngles(1);
            post(Events.class, camera);
            // Ticks are numbered from 1, so args[2] prints as tick 1.
            System.out.println("tick " + (i - 1) + " " + args[i] + ": roll " + camera.roll + ", motion " + Arrays.toString(player.motion));
        }
    }

    private static void post(Class<?> subscriber, Object event) throws Exception
    {
        for (Method method : subscriber.getMethods())
        {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event))
            {
                method.invoke(null, event);
            }
        }
    }
}
