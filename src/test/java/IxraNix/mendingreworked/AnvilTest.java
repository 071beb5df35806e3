/*
 * Checks outcomes of one anvil use on an elytra at damage 300 of 432 via the game harness.
 */
package IxraNix.mendingreworked;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AnvilTest {
    private static String elytra(String mending, String material, String count) throws Exception {
        return net.minecraft.anvil("minecraft:elytra", "300", "432", mending, material, count);
    }

    @Test
    public void mendingItemIsRepairedWithItsConfiguredMaterialOnly() throws Exception {
        // Two membranes lower damage by 216, 108 each.
        assertEquals("damage 84, material used 2, cost 1", elytra("1", "minecraft:phantom_membrane", "2"));
        // Three suffice to reach zero, so the rest stay unused.
        assertEquals("damage 0, material used 3, cost 1", elytra("1", "minecraft:phantom_membrane", "64"));
        assertEquals("left to the game", elytra("0", "minecraft:phantom_membrane", "2"));
        assertEquals("left to the game", elytra("1", "minecraft:leather", "2"));
    }
}
