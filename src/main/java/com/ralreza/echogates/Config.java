/*
 * Declares the mod's cost and display settings on one NeoForge config builder and builds SPEC from
 * them. GateNetwork reads each value with get() every time it prices a gate or charges for travel.
 */
package com.ralreza.echogates;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.ConfigValue<Integer> XP_COST = BUILDER.define("xpCost", 1);
    /**
     * A blank id sets every item cost to zero, whatever the count.
     */
    public static final ModConfigSpec.ConfigValue<String> ITEM_COST_ID = BUILDER.define("itemCostId", "echogates:sculk_heart");
    public static final ModConfigSpec.ConfigValue<Integer> ITEM_COST_COUNT = BUILDER.define("itemCostCount", 1);
    public static final ModConfigSpec.ConfigValue<Boolean> SHOW_COORDINATES = BUILDER.define("showCoordinates", true);
    public static final ModConfigSpec.ConfigValue<Boolean> DISTANCE_PRICING = BUILDER.define("distancePricing", false);

    static final ModConfigSpec SPEC = BUILDER.build();
}
