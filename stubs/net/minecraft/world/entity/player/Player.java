// Stand-in for Minecraft's Player and LivingEntity.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.*;
import com.google.common.collect.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.attachment.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.util.*;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.tick.*;
import net.neoforged.neoforge.registries.*;
import top.theillusivec4.curios.api.*;

public abstract class Player extends Entity {
    public Inventory inventory = new Inventory(this);
    public AbstractContainerMenu inventoryMenu = new AbstractContainerMenu(null, 0) {
        public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }
        public boolean stillValid(Player player) { return true; }
    };
    public AbstractContainerMenu containerMenu = inventoryMenu;
    public Multimap<Holder<Attribute>, AttributeModifier> modifiers = HashMultimap.create();
    public Map<AttachmentType<?>, INBTSerializable<CompoundTag>> attachments = new HashMap<>();
    public final Map<Object, Integer> stats = new HashMap<>();
    public boolean creative, spectator;
    public float health = 20;
    public Component actionBar;
    private final GameProfile profile;
    protected Player(Level level, String name) { super(level); this.profile = new GameProfile(name); }
    public GameProfile getGameProfile() { return profile; }
    public Inventory getInventory() { return inventory; }
    public ItemStack getItemInHand(InteractionHand hand) { return inventory.getItem(hand == InteractionHand.MAIN_HAND ? inventory.selected : 40); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { inventory.setItem(hand == InteractionHand.MAIN_HAND ? inventory.selected : 40, stack); }
    public boolean isSpectator() { return spectator; }
    public boolean hasInfiniteMaterials() { return creative; }
    public boolean isAlive() { return !isRemoved() && health > 0; }
    public boolean isDeadOrDying() { return health <= 0; }
    public double getEyeY() { return y + 1.62; }
    /**
     * Returns a fresh random on each call, unlike Minecraft's per-entity source.
     */
    public RandomSource getRandom() { return new RandomSource(); }
    public double getAttributeValue(Holder<Attribute> attribute) {
        if (!EntityType.PLAYER.attributes.contains(attribute)) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.value().getDescriptionId());
        }
        double value = attribute.value().getDefaultValue();
        for (AttributeModifier modifier : modifiers.get(attribute)) { value += modifier.amount(); }
        return attribute.value().sanitizeValue(value);
    }
    public void addTransientAttributeModifiers(Multimap<? extends Holder<Attribute>, AttributeModifier> added) { modifiers.putAll(added); }
    public void removeAttributeModifiers(Multimap<? extends Holder<Attribute>, AttributeModifier> removed) { removed.forEach(modifiers::remove); }
    @SuppressWarnings("unchecked")
    public <T extends INBTSerializable<CompoundTag>> T getData(Supplier<AttachmentType<T>> type) { return (T) attachments.computeIfAbsent(type.get(), AttachmentType::create); }
    /**
     * The flag is ignored, and any message overwrites actionBar.
     */
    public void displayClientMessage(Component message, boolean actionBar) { this.actionBar = message; }
    public void awardStat(Object stat, int amount) { stats.merge(stat, amount, Integer::sum); }
    /**
     * Minecraft sends a pickup animation here, and this does nothing.
     */
    public void take(ItemEntity entity, int amount) {}
    public void onItemPickup(ItemEntity entity) {}
    /**
     * Plays nothing in this stub.
     */
    public void playSound(ResourceLocation sound, float volume, float pitch) {}
    /**
     * Only the Post tick event is posted here, while NeoForge also posts Pre.
     */
    public void tick() { super.tick(); NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this)); }
    public InteractionResultHolder<ItemStack> useItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (CuriosApi.getCuriosInventory(this).orElseThrow().equipFromUse(stack)) { return InteractionResultHolder.sidedSuccess(stack, false); }
        InteractionResultHolder<ItemStack> result = stack.getItem().use(level, this, hand);
        setItemInHand(hand, result.getObject());
        return result;
    }
    public ItemEntity drop(ItemStack stack, boolean dropAround, boolean includeThrowerName) {
        if (stack.isEmpty()) { return null; }
        ItemEntity entity = new ItemEntity(level, x, getEyeY() - 0.3, z, stack);
        entity.setPickUpDelay(40);
        level.addFreshEntity(entity);
        return entity;
    }
    public void closeContainer() { containerMenu.removed(this); containerMenu = inventoryMenu; }
    public void die() {
        health = 0;
        List<ItemEntity> drops = new ArrayList<>();
        if (!level.getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY)) {
            for (List<ItemStack> stacks : List.of(inventory.items, inventory.offhand)) {
                for (int slot = 0; slot < stacks.size(); slot++) {
                    if (!stacks.get(slot).isEmpty()) { drops.add(new ItemEntity(level, x, getEyeY() - 0.3, z, stacks.set(slot, ItemStack.EMPTY))); }
                }
            }
        }
        NeoForge.EVENT_BUS.post(new LivingDropsEvent(this, drops));
        // Drops are added even if the event is cancelled, unlike NeoForge.
        drops.forEach(level::addFreshEntity);
    }
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        // Passes null as the registry provider, where NeoForge passes the level's registry access.
        attachments.forEach((type, data) -> tag.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type).toString(), data.serializeNBT(null)));
        return tag;
    }
    public void load(CompoundTag tag) {
        NeoForgeRegistries.ATTACHMENT_TYPES.entries.forEach((id, type) -> {
            if (tag.contains(id.toString())) {
                attachments.put(type, type.create());
                attachments.get(type).deserializeNBT(null, tag.getCompound(id.toString()));
            }
        });
    }
    public record GameProfile(String getName) {}
}
