/*
 * Lets the player pick a travel destination from the current gate, with a text filter, three sort
 * orders and pages of six rows, then sends the choice to the server. init creates the fixed search
 * box and sort button. Every change of query, sort order or page calls rebuildDestinationButtons.
 * That method removes the previous buttons, recomputes the filtered and sorted list, and adds rows
 * plus Previous, Cancel and Next controls. render draws the headings, the cost footer and an
 * empty-list message from fields the rebuild keeps current.
 */
package com.ralreza.echogates.client;

import com.ralreza.echogates.network.GateNetwork;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.network.PacketDistributor;

public class GateSelectionScreen extends Screen {
    /**
     * Rows are laid out 22 pixels apart, and the control row's position is derived from this
     * count, so changing it moves the controls as well.
     */
    private static final int ROWS_PER_PAGE = 6;

    private final UUID sourceId;
    private final String sourceDimension;
    private final BlockPos sourcePos;
    private final String sourceName;
    private final List<GateNetwork.GateDestination> destinations;
    private final int xpCost;
    private final String itemCostId;
    private final int itemCostCount;
    private final boolean showCoordinates;
    private final boolean distancePricing;
    /**
     * Only these widgets are removed and re-added on each rebuild; the search box and sort button
     * persist.
     */
    private final List<Button> changingButtons = new ArrayList<>();
    private EditBox searchBox;
    private Button sortButton;
    /**
     * The query, page and sort order live on the screen rather than in widgets, so they survive
     * init running again after a resize, which recreates every widget.
     */
    private String query = "";
    private int page;
    /**
     * Written by each rebuild and read by render to decide whether the no-destinations or
     * no-matches message is drawn.
     */
    private int visibleDestinationCount;
    private SortOrder sortOrder = SortOrder.DISTANCE;

    public GateSelectionScreen(
            UUID sourceId,
            String sourceDimension,
            BlockPos sourcePos,
            String sourceName,
            List<GateNetwork.GateDestination> destinations,
            int xpCost,
            String itemCostId,
            int itemCostCount,
            boolean showCoordinates,
            boolean distancePricing) {
        super(Component.translatable("screen.echogates.choose_destination"));
        this.sourceId = sourceId;
        this.sourceDimension = sourceDimension;
        this.sourcePos = sourcePos;
        this.sourceName = sourceName;
        // Copied so later changes to the caller's list cannot change what is shown; List.copyOf
        // also throws if an element is null.
        this.destinations = List.copyOf(destinations);
        this.xpCost = xpCost;
        this.itemCostId = itemCostId;
        this.itemCostCount = itemCostCount;
        this.showCoordinates = showCoordinates;
        this.distancePricing = distancePricing;
    }

    @Override
    protected void init() {
        // Everything sits in a 300-pixel column centred horizontally; the 205-wide search box, a
        // 5-pixel gap and the 90-wide sort button fill exactly that width.
        int left = width / 2 - 150;
        int top = height / 2 - 86;

        searchBox = new EditBox(font, left, top, 205, 20, Component.translatable("screen.echogates.search"));
        searchBox.setMaxLength(80);
        searchBox.setHint(Component.translatable(showCoordinates
                ? "screen.echogates.search_hint"
                : "screen.echogates.search_hint_no_coordinates"));
        // The value is set before the responder is attached, so restoring the query does not
        // trigger an extra rebuild before the explicit one at the end of init.
        searchBox.setValue(query);
        // Any edit jumps back to the first page so the user sees the top of the new results.
        searchBox.setResponder(value -> {
            query = value;
            page = 0;
            rebuildDestinationButtons();
        });
        addRenderableWidget(searchBox);

        // Each click advances the cycle Distance, Name, Dimension, then back to Distance, and
        // relabels this same button.
        sortButton = addRenderableWidget(Button.builder(sortOrder.label(), button -> {
            sortOrder = sortOrder.next();
            button.setMessage(sortOrder.label());
            page = 0;
            rebuildDestinationButtons();
        }).bounds(left + 210, top, 90, 20).build());

        rebuildDestinationButtons();
    }

    private void rebuildDestinationButtons() {
        // Removing the old buttons first keeps each rebuild from stacking another set of widgets
        // on top.
        changingButtons.forEach(this::removeWidget);
        changingButtons.clear();

        List<GateNetwork.GateDestination> visible = destinations.stream()
                .filter(this::matchesSearch)
                .sorted(comparator())
                .toList();
        visibleDestinationCount = visible.size();
        // This is the last page index. With 13 matches, (13-1)/6 gives 2, so pages 0 to 2 exist.
        // With no matches, -1/6 truncates to 0 in Java and the max keeps it at 0.
        int maxPage = Math.max(0, (visible.size() - 1) / ROWS_PER_PAGE);
        // This clamps the page after the list shrinks; for example, page 2 with only 5 matches
        // drops to page 0.
        page = Math.min(page, maxPage);

        int left = width / 2 - 150;
        int top = height / 2 - 62;
        int start = page * ROWS_PER_PAGE;
        int end = Math.min(start + ROWS_PER_PAGE, visible.size());

        for (int i = start; i < end; i++) {
            GateNetwork.GateDestination destination = visible.get(i);
            String label = displayName(destination)
                    + "  —  "
                    + dimensionName(destination.dimension())
                    + (showCoordinates ? "  (" + coordinates(destination.pos()) + ")" : "");
            // The tooltip shows that destination's own XP and item cost, which can differ per row
            // when distance pricing is on.
            addChangingButton(Button.builder(Component.literal(label), button -> select(destination))
                    .tooltip(Tooltip.create(Component.translatable("screen.echogates.destination_cost", destinationCostText(destination))))
                    .bounds(left, top + ((i - start) * 22), 300, 20)
                    .build());
        }

        // The control row is placed below all six slots even on a short page, so Previous, Cancel
        // and Next never shift.
        int controlsY = top + (ROWS_PER_PAGE * 22) + 4;
        if (page > 0) {
            addChangingButton(Button.builder(Component.translatable("screen.echogates.previous"), button -> {
                page--;
                rebuildDestinationButtons();
            }).bounds(left, controlsY, 90, 20).build());
        }
        // Next is only added when matches remain past this page; for example, 13 matches on page 1
        // ends at 12, so it shows.
        if (end < visible.size()) {
            addChangingButton(Button.builder(Component.translatable("screen.echogates.next"), button -> {
                page++;
                rebuildDestinationButtons();
            }).bounds(left + 210, controlsY, 90, 20).build());
        }
        addChangingButton(Button.builder(Component.translatable("gui.cancel"), button -> onClose())
                .bounds(left + 105, controlsY, 90, 20)
                .build());
    }

    private void addChangingButton(Button button) {
        changingButtons.add(addRenderableWidget(button));
    }

    private boolean matchesSearch(GateNetwork.GateDestination destination) {
        // The term is trimmed and lower-cased with Locale.ROOT, and a blank term matches
        // everything. Matching is a substring test over the name, the raw dimension id, the
        // prettified dimension name and the gate id, so "nether" finds both "minecraft:the_nether"
        // and "The Nether".
        String term = query.trim().toLowerCase(Locale.ROOT);
        if (term.isEmpty()) {
            return true;
        }
        String searchable = (displayName(destination)
                + " " + destination.dimension()
                + " " + dimensionName(destination.dimension())
                + " " + destination.id());
        // Coordinates are only searchable when they are shown, which matches the hint text chosen
        // in init.
        if (showCoordinates) {
            searchable += " " + coordinates(destination.pos());
        }
        searchable = searchable.toLowerCase(Locale.ROOT);
        return searchable.contains(term);
    }

    private Comparator<GateNetwork.GateDestination> comparator() {
        // Names compare case-insensitively. Ties fall back to the dimension id and then the gate
        // UUID string, so the order is total and stays the same across rebuilds.
        Comparator<GateNetwork.GateDestination> byName = Comparator.comparing(GateSelectionScreen::displayName, String.CASE_INSENSITIVE_ORDER)
                .thenComparing(GateNetwork.GateDestination::dimension)
                .thenComparing(destination -> destination.id().toString());
        return switch (sortOrder) {
            // Gates in the current dimension first, nearest first; the rest by name.
            case DISTANCE -> Comparator.comparing((GateNetwork.GateDestination destination) -> !destination.dimension().equals(sourceDimension))
                    .thenComparingDouble(destination -> destination.dimension().equals(sourceDimension) ? destination.pos().distSqr(sourcePos) : Double.MAX_VALUE)
                    .thenComparing(byName);
            case NAME -> byName;
            // Raw ids compare as plain strings, so "minecraft:overworld" sorts before
            // "minecraft:the_end" and "minecraft:the_nether".
            case DIMENSION -> Comparator.comparing(GateNetwork.GateDestination::dimension).thenComparing(byName);
        };
    }

    private void select(GateNetwork.GateDestination destination) {
        // The screen closes right after sending, without waiting for any reply.
        PacketDistributor.sendToServer(new GateNetwork.TravelToGatePayload(sourceId, destination.id(), destination.dimension()));
        onClose();
    }

    private static String displayName(GateNetwork.GateDestination destination) {
        // Null or blank names show the translated unnamed-gate text, which is also what search
        // matches against.
        return destination.name() == null || destination.name().isBlank()
                ? Component.translatable("screen.echogates.unnamed_gate").getString()
                : destination.name();
    }

    private static String coordinates(BlockPos pos) {
        return pos.getX() + ", " + pos.getY() + ", " + pos.getZ();
    }

    private static String dimensionName(String dimension) {
        // For example, "minecraft:the_nether" gives the path "the_nether" and then "The Nether".
        // Slashes and underscores become word breaks, and empty words from doubled separators are
        // skipped. If no word remains, as with "minecraft:", the raw id is returned.
        int separator = dimension.indexOf(':');
        String path = separator >= 0 ? dimension.substring(separator + 1) : dimension;
        String[] words = path.replace('/', ' ').replace('_', ' ').split(" ");
        StringBuilder result = new StringBuilder();
        for (String word : words) {
            if (word.isEmpty()) {
                continue;
            }
            if (!result.isEmpty()) {
                result.append(' ');
            }
            result.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return result.isEmpty() ? dimension : result.toString();
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        // The title and current-gate line sit above the search box, which starts at height/2 - 86.
        // The cost footer at +107 sits below the control row, which ends at +94.
        graphics.drawCenteredString(font, title, width / 2, height / 2 - 113, 0x55FFFF);
        String currentGate = (sourceName == null || sourceName.isBlank()
                ? Component.translatable("screen.echogates.unnamed_gate").getString()
                : sourceName)
                + " — " + dimensionName(sourceDimension)
                + (showCoordinates ? " (" + coordinates(sourcePos) + ")" : "");
        graphics.drawCenteredString(font, Component.translatable("screen.echogates.current_gate", currentGate), width / 2, height / 2 - 101, 0xAAAAAA);
        // With distance pricing the footer only shows a hint, because each row's tooltip carries
        // its own cost. Otherwise the flat cost is formatted, and an empty result (no XP and no
        // item cost) hides the line entirely.
        String cost = distancePricing ? Component.translatable("screen.echogates.distance_cost_hint").getString() : costText(xpCost, itemCostCount);
        if (!cost.isEmpty()) {
            graphics.drawCenteredString(font, distancePricing
                    ? Component.literal(cost)
                    : Component.translatable("screen.echogates.travel_cost", cost),
                    width / 2, height / 2 + 107, 0xFFD36A);
        }
        // A zero count with a non-empty list means the search filtered everything out.
        if (visibleDestinationCount == 0) {
            graphics.drawCenteredString(font, Component.translatable(destinations.isEmpty()
                    ? "screen.echogates.no_destinations"
                    : "screen.echogates.no_matches"), width / 2, height / 2 - 20, 0xFF7777);
        }
    }

    private String destinationCostText(GateNetwork.GateDestination destination) {
        String cost = costText(destination.xpCost(), destination.itemCost());
        // When both parts are zero the tooltip shows the translated no-cost text instead of an
        // empty string.
        return cost.isEmpty() ? Component.translatable("screen.echogates.no_cost").getString() : cost;
    }

    /**
     * Amounts of zero or less are dropped, and the item part also needs a non-blank itemCostId.
     * For example, (3, 2) gives "3 XP levels + 2 × " followed by the raw item id, (1, 0) gives "1
     * XP level", and (0, 0) gives "".
     */
    private String costText(int actualXpCost, int actualItemCost) {
        List<String> costs = new ArrayList<>();
        if (actualXpCost > 0) {
            costs.add(actualXpCost + " XP " + (actualXpCost == 1 ? "level" : "levels"));
        }
        if (!itemCostId.isBlank() && actualItemCost > 0) {
            costs.add(actualItemCost + " × " + itemCostId);
        }
        return String.join(" + ", costs);
    }

    @Override
    public boolean isPauseScreen() {
        // Returning false means opening this screen does not pause a singleplayer game.
        return false;
    }

    private enum SortOrder {
        DISTANCE("screen.echogates.sort_distance"),
        NAME("screen.echogates.sort_name"),
        DIMENSION("screen.echogates.sort_dimension");

        private final String key;

        SortOrder(String key) {
            this.key = key;
        }

        Component label() {
            return Component.translatable(key);
        }

        SortOrder next() {
            // Wraps around: DIMENSION has ordinal 2, and (2 + 1) % 3 is 0, so the next order is
            // DISTANCE. A new constant joins the cycle without other changes.
            return values()[(ordinal() + 1) % values().length];
        }
    }
}
