// Stand-in for the Curios API.
package top.theillusivec4.curios.api;

import java.util.*;
import com.google.gson.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.neoforged.fml.*;
import top.theillusivec4.curios.api.type.capability.*;

public final class CuriosApi {
    private static final Map<Player, Inventory> INVENTORIES = new WeakHashMap<>();
    /**
     * Always present here; Curios gives empty for an entity without a curios inventory.
     */
    public static Optional<Inventory> getCuriosInventory(Player player) { return Optional.of(INVENTORIES.computeIfAbsent(player, Inventory::new)); }
    public static final class Inventory {
        private final Player player;
        /**
         * One stack per slot type here; Curios keeps several slots per type.
         */
        private final Map<String, ItemStack> slots = new LinkedHashMap<>();
        Inventory(Player player) {
            this.player = player;
            for (JsonObject entities : ModLoader.json("data/*/curios/entities/*.json")) {
                if (entities.getAsJsonArray("entities").contains(new JsonPrimitive("player"))) {
                    entities.getAsJsonArray("slots").forEach(slot -> slots.put(slot.getAsString(), ItemStack.EMPTY));
                }
            }
        }
        public Optional<SlotResult> findFirstCurio(Item item) {
            return slots.entrySet().stream().filter(slot -> slot.getValue().is(item)).findFirst()
                    .map(slot -> new SlotResult(new SlotContext(slot.getKey(), player, 0), slot.getValue()));
        }
        public void setEquippedCurio(String identifier, int index, ItemStack stack) {
            SlotContext context = new SlotContext(identifier, player, index);
            ResourceLocation modifierId = ResourceLocation.fromNamespaceAndPath("curios", identifier + "/" + index);
            if (slots.get(identifier).getItem() instanceof ICurioItem old) {
                player.removeAttributeModifiers(old.getAttributeModifiers(context, modifierId, slots.get(identifier)));
            }
            // The index is ignored for storage here, unlike Curios, which stores per index.
            slots.put(identifier, stack);
            if (stack.getItem() instanceof ICurioItem worn) {
                player.addTransientAttributeModifiers(worn.getAttributeModifiers(context, modifierId, stack));
            }
        }
        // Wears the stack in the first empty slot whose item tag lists it.
        public boolean equipFromUse(ItemStack stack) {
            JsonPrimitive id = new JsonPrimitive(Registries.ITEM.getKey(stack.getItem()).toString());
            for (String identifier : slots.keySet()) {
                if (slots.get(identifier).isEmpty() && stack.getItem() instanceof ICurioItem curio && curio.canEquipFromUse(new SlotContext(identifier, player, 0), stack)
                        && ModLoader.json("data/curios/tags/item/" + identifier + ".json").stream().anyMatch(tag -> tag.getAsJsonArray("values").contains(id))) {
                    setEquippedCurio(identifier, 0, stack.split(1));
                    return true;
                }
            }
            return false;
        }
    }
}
