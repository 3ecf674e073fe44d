/*
 * Exercises the mod through host.Launcher. Before each test, start() loads the mod and a new world
 * with overworld gates at ORIGIN and FAR (1500 blocks apart on z) and a nether gate at ORIGIN.
 * use() opens a gate and returns the screen's drawn text, and click() presses the first button
 * whose text contains a label. The assertions check prices, list contents and the player's state
 * after travel.
 */
package com.ralreza.echogates;

import static host.Launcher.*;
import static org.junit.Assert.*;

import net.minecraft.client.renderer.*;
import net.neoforged.neoforge.client.gui.*;
import org.junit.*;

public class EchoGatesTest {
    @Before
    public void startWorld() {
        start();
    }

    @Test
    public void loadAndClientSetupRegisterEverything() {
        assertEquals(EchoGates.SCULK_HEART.get(), EchoGates.ECHO_GATES_TAB.get().getDisplayItems().get(0));
        assertTrue(((IConfigScreenFactory) MOD.extensions.get(IConfigScreenFactory.class)).createScreen(MOD, null) instanceof ConfigurationScreen);
        assertEquals(RenderType.TRANSLUCENT, ItemBlockRenderTypes.LAYERS.get(EchoGates.ECHO_GATE.get()));
    }

    @Test
    public void screenShowsEachOtherGateWithFlatOrDistanceCost() {
        String nether = "Nether  (0, 64, 0) screen.echogates.destination_cost[1 XP level + 1", far = "1500) screen.echogates.destination_cost[";
        var drawn = use(ORIGIN);
        // With flat pricing the nether gate and the far gate both cost 1 level and 1 item.
        assertTrue(drawn.contains("Overworld (0, 64, 0)]\nscreen.echogates.travel_cost[1 XP level + 1") && drawn.contains(nether) && drawn.contains(far + "1"));
        // Config values are static and outlive a test, so the switch is reset before asserting to
        // keep a failure from leaking into other tests.
        Config.DISTANCE_PRICING.set(true);
        drawn = use(ORIGIN);
        Config.DISTANCE_PRICING.set(false);
        // With distance pricing the nether gate, 0 blocks away, still costs 1, while FAR at 1500
        // blocks costs ceil(1.5) = 2 of each.
        assertTrue(drawn.contains(nether) && drawn.contains(far + "2 XP levels + 2"));
    }

    @Test
    public void removedGateLeavesScreen() {
        assertTrue(use(FAR).contains("Overworld  (0, 64, 0)"));
        // Removing the ORIGIN overworld gate must drop it from the list shown at FAR.
        gate().onRemove(overworld, ORIGIN, null, false);
        assertFalse(use(FAR).contains("Overworld  (0, 64, 0)"));
    }

    @Test
    public void travelNeedsNearnessLevelsAndItemsThenTakesTheCost() {
        // x 9 puts the player in block (9, 64, 1), 82 > 64 from the gate, so the first click is
        // refused without a message.
        player.x = 9;
        use(ORIGIN);
        click("Nether");
        player.x = 0.5;
        player.experienceLevel = 0;
        use(ORIGIN);
        click("Nether");
        player.experienceLevel = 5;
        // Removes the only stack of three hearts, so the third attempt fails on items.
        var hearts = player.getInventory().items.remove(0);
        use(ORIGIN);
        click("Nether");
        // After three refused attempts the player has not moved and has paid nothing, and the
        // message comes from the affordability check.
        assertEquals("minecraft:overworld 0.5, 64.0, 1.5, 5 levels, 0 items, message.echogates.cannot_afford", player.toString());
        player.getInventory().items.add(hearts);
        player.message = null;
        use(ORIGIN);
        click("Nether");
        // One level and one heart are taken (5 to 4, 3 to 2), and the player lands at the centre
        // of the nether gate block.
        assertEquals("minecraft:the_nether 0.5, 64.0, 0.5, 4 levels, 2 items", player.toString());
    }
}
