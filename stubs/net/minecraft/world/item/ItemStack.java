// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;

public final class ItemStack {
    /**
     * The empty stack holds a null item here, whereas Minecraft's holds air.
     */
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private final CompoundTag components = new CompoundTag();
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item getItem() { return item; }
    public boolean is(Item other) { return item == other; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public void grow(int amount) { count += amount; }
    public void shrink(int amount) { count -= amount; }
    public int getMaxStackSize() { return item == null ? 64 : item.maxStackSize; }
    public ItemStack split(int amount) { ItemStack part = copyWithCount(Math.min(amount, count)); shrink(part.count); return part; }
    public ItemStack copy() { return copyWithCount(count); }
    public ItemStack copyWithCount(int count) { ItemStack copy = new ItemStack(item, count); copy.components.merge(components); return copy; }
    /**
     * Does nothing here, unlike Minecraft, which stores the pop time used for the pickup
     * animation.
     */
    public void setPopTime(int popTime) {}
    public Component getHoverName() { return item.getDescription(); }
    public CompoundTag getComponentsPatch() { return components; }
    public void applyComponents(CompoundTag patch) { components.merge(patch); }
    public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>(List.of(getHoverName()));
        item.appendHoverText(this, context, lines, flag);
        return lines;
    }
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.item == b.item && a.components.equals(b.components); }
    public CompoundTag save(HolderLookup.Provider provider) {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", Registries.ITEM.getKey(item).toString());
        tag.putInt("count", count);
        tag.put("components", new CompoundTag().merge(components));
        return tag;
    }
    public static Optional<ItemStack> parse(HolderLookup.Provider provider, CompoundTag tag) {
        return Optional.ofNullable(Registries.ITEM.entries.get(ResourceLocation.parse(tag.getString("id")))).map(item -> {
            ItemStack stack = new ItemStack(item, tag.getInt("count"));
            stack.applyComponents(tag.getCompound("components"));
            return stack;
        });
    }
}
