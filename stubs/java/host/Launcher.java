// Stand-in for NeoForge's loader and the game.
package host;

import com.ralreza.echogates.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class Launcher {
    public static final ModContainer MOD = new ModContainer();
    public static final BlockPos ORIGIN = new BlockPos(0, 64, 0), FAR = new BlockPos(0, 64, 1500);
    public static ServerLevel overworld;
    public static ServerPlayer player;

    // Loads the mod and a new world: gates at ORIGIN and FAR, and at ORIGIN in the nether.
    public static void start() {
        var bus = BusBuilder.builder().build();
        new EchoGates(bus, MOD);
        new EchoGatesClient(MOD);
        bus.register(EchoGatesClient.class);
        bus.post(new RegisterPayloadHandlersEvent());
        bus.post(new FMLClientSetupEvent());
        var server = new MinecraftServer();
        overworld = new ServerLevel(server, Level.OVERWORLD);
        // Calls onPlace directly with a null old state, whereas placing a block in the game passes
        // the state it replaced, such as air.
        gate().onPlace(overworld, ORIGIN, null, false);
        gate().onPlace(overworld, FAR, null, false);
        gate().onPlace(new ServerLevel(server, Level.NETHER), ORIGIN, null, false);
        player = new ServerPlayer();
        player.teleportTo(overworld, 0.5, 64, 1.5, 0, 0);
        player.experienceLevel = 5;
        player.getInventory().items.add(new ItemStack(EchoGates.SCULK_HEART.get(), 3));
    }

    public static BlockState gate() { return EchoGates.ECHO_GATE.get().defaultBlockState(); }

    // Uses an overworld gate; returns what the screen draws.
    public static String use(BlockPos pos) {
        gate().useWithoutItem(overworld, player, new BlockHitResult(pos));
        var graphics = new GuiGraphics();
        Minecraft.getInstance().screen.render(graphics, 0, 0, 0);
        return String.join("\n", graphics.text);
    }

    public static void click(String text) {
        Minecraft.getInstance().screen.children.stream().filter(widget -> widget.toString().contains(text)).map(Button.class::cast).findFirst().orElseThrow().onPress();
    }

    public static void main(String[] args) {
        start();
        System.out.println(use(ORIGIN));
        click("The Nether");
        System.out.println(player);
    }
}
