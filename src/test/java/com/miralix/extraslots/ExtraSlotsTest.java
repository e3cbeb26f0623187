/*
 * Exercises the extra slots mod end to end in a small world. JUnit makes a new instance for each
 * test, so the field initialisers start a fresh world with dev as the player, alex created on the
 * same level and storage as dev's extra slots. Helpers equip an item by using it from the main
 * hand, click menu slots, fill all 36 inventory slots and drop stone for a player to touch. The
 * tests check capacity from belts, kits and attributes, opening the menu, the screen and quick
 * moves, pickup overflow, spilling beyond capacity, death drops, the info command and saving.
 */
package com.miralix.extraslots;

import static com.miralix.extraslots.registry.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.ImmutableMultimap;
import com.miralix.extraslots.client.*;
import com.miralix.extraslots.menu.ExtraSlotsMenu;
import com.miralix.extraslots.network.OpenExtraSlotsPayload;
import com.miralix.extraslots.registry.ModAttributes;
import com.miralix.extraslots.storage.ExtraSlotStorage;
import com.mojang.blaze3d.platform.InputConstants;

import java.io.File;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.commands.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.level.GameRules;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosApi;

// Each test starts a world whose player Dev is the local player.
class ExtraSlotsTest {
    /**
     * The same code the container screen closes on, so one press can open the extra slots and the
     * next close them.
     */
    private static final int KEY_E = 69;
    private final Minecraft minecraft = Minecraft.getInstance();
    private final ServerPlayer dev = Minecraft.startWorld("Dev");
    /**
     * Not in the level until the info command test adds it, so the command can find it by name.
     */
    private final ServerPlayer alex = new ServerPlayer(dev.level(), "Alex");
    private final ExtraSlotStorage storage = ExtraSlotStorage.of(dev);

    /**
     * Returns the stack put in hand, so callers can read what the use left: 2 of 2 means none was
     * used, 1 means one.
     */
    private ItemStack use(Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        dev.setItemInHand(InteractionHand.MAIN_HAND, stack);
        dev.useItem(InteractionHand.MAIN_HAND);
        return stack;
    }

    private int capacity() {
        return ExtraSlotStorage.capacity(dev);
    }

    private int count(int slot) {
        return storage.getStackInSlot(slot).getCount();
    }

    private String tooltip(Item item, int line) {
        return new ItemStack(item).getTooltipLines(Item.TooltipContext.EMPTY, dev, TooltipFlag.NORMAL).get(line).getString();
    }

    private void setCarriedAndClick(Item carried, int button) {
        // Each call puts a fresh Utility Belt in inventory slot 9 and two of the carried item on
        // the cursor, so every click starts alike.
        dev.getInventory().setItem(9, new ItemStack(UTILITY_BELT.get()));
        dev.containerMenu.setCarried(new ItemStack(carried, 2));
        // Menu slot 18 shows inventory slot 9.
        minecraft.clickSlot(18, button, ClickType.PICKUP);
    }

    /**
     * Slot 5 holds 60 stone, leaving room for exactly 4 more; the other 35 slots are full of dirt.
     */
    private static void fillGrid(ServerPlayer player) {
        for (int slot = 0; slot < 36; slot++) {
            player.getInventory().setItem(slot, new ItemStack(slot == 5 ? Items.STONE : Items.DIRT, slot == 5 ? 60 : 64));
        }
    }

    /**
     * Counts what stays on the ground: 0 when the touch took everything and removed the entity.
     */
    private int stoneLeftAfterTouch(ServerPlayer player, int stone) {
        ItemEntity entity = new ItemEntity(dev.level(), 0, 0, 0, new ItemStack(Items.STONE, stone));
        dev.level().addFreshEntity(entity);
        entity.playerTouch(player);
        return entity.isRemoved() ? 0 : entity.getItem().getCount();
    }

    /**
     * Opens a new inventory screen, renders it once and returns its first widget, which the tests
     * treat as the mod's button.
     */
    private Button inventoryButton() {
        minecraft.setScreen(new InventoryScreen(minecraft.player));
        minecraft.render();
        return minecraft.screen.renderables.get(0);
    }

    @Test
    void loadFillsTheToolsTabInOrderAndPlayersStartAtZero() {
        assertEquals(List.of("Utility Belt", "Reinforced Utility Belt", "Gilded Utility Belt", "Reinforcement Kit", "Gilding Kit"),
                CreativeModeTabs.CONTENTS.get(CreativeModeTabs.TOOLS_AND_UTILITIES).stream().map(item -> item.getDescription().getString()).toList());
        assertEquals(List.of(), CreativeModeTabs.CONTENTS.get(CreativeModeTabs.BUILDING_BLOCKS));
        assertEquals(0, capacity());
    }

    @Test
    void beltsWornFromTheHandSetTheCapacity() {
        use(UTILITY_BELT.get(), 1);
        // A Utility Belt gives 6, a Gilded one 18, and an empty belt slot 0; tooltip index 1 is
        // the line below the name.
        assertEquals(6, capacity());
        CuriosApi.getCuriosInventory(dev).orElseThrow().setEquippedCurio("belt", 0, new ItemStack(GILDED_UTILITY_BELT.get()));
        assertEquals(18, capacity());
        CuriosApi.getCuriosInventory(dev).orElseThrow().setEquippedCurio("belt", 0, ItemStack.EMPTY);
        assertEquals(0, capacity());
        assertEquals("Adds slots in a separate inventory", tooltip(UTILITY_BELT.get(), 1));
    }

    @Test
    void kitFromTheHandUpgradesTheWornBeltOrSaysItNeedsOne() {
        // With no belt worn the kit is not used: both stay in the stack and the action bar
        // explains why.
        assertEquals(2, use(REINFORCEMENT_KIT.get(), 2).getCount());
        assertEquals("This kit needs a worn Utility Belt", dev.actionBar.getString());
        ItemStack belt = new ItemStack(UTILITY_BELT.get());
        belt.getComponentsPatch().putString("custom_name", "Tool Belt");
        dev.setItemInHand(InteractionHand.MAIN_HAND, belt);
        dev.useItem(InteractionHand.MAIN_HAND);
        // With the named belt worn, one kit is used, capacity rises to 12 and the upgraded belt
        // keeps its name.
        assertEquals(1, use(REINFORCEMENT_KIT.get(), 2).getCount());
        assertEquals(12, capacity());
        assertEquals("Tool Belt", CuriosApi.getCuriosInventory(dev).orElseThrow().findFirstCurio(REINFORCED_UTILITY_BELT.get())
                .orElseThrow().stack().getComponentsPatch().getString("custom_name"));
        dev.creative = true;
        // In creative the kit upgrades to Gilded, capacity 18, without using any of the stack.
        assertEquals(2, use(GILDING_KIT.get(), 2).getCount());
        assertEquals(18, capacity());
        assertEquals("Upgrades a Reinforced Utility Belt into a Gilded Utility Belt", tooltip(GILDING_KIT.get(), 1));
    }

    @Test
    void kitRightClickedOntoItsBeltInASlotUpgradesItOtherClicksAreVanilla() {
        use(UTILITY_BELT.get(), 1);
        // Opens the extra slots menu first, so menu slot 18 is inventory slot 9.
        PacketDistributor.sendToServer(OpenExtraSlotsPayload.INSTANCE);
        // A right click (button 1) upgrades the belt in place and takes one of the two kits.
        setCarriedAndClick(REINFORCEMENT_KIT.get(), 1);
        assertTrue(dev.getInventory().getItem(9).is(REINFORCED_UTILITY_BELT.get()));
        assertEquals(1, dev.containerMenu.getCarried().getCount());
        // A left click swaps the carried kit for the belt, as a plain click does.
        setCarriedAndClick(REINFORCEMENT_KIT.get(), 0);
        assertTrue(dev.containerMenu.getCarried().is(UTILITY_BELT.get()));
        // A Gilding Kit does not fit a plain Utility Belt, so the right click swaps instead.
        setCarriedAndClick(GILDING_KIT.get(), 1);
        assertTrue(dev.containerMenu.getCarried().is(UTILITY_BELT.get()));
    }

    @Test
    void openKeyAndInventoryButtonOpenTheExtraSlotsOnlyWithCapacity() {
        ModKeys.OPEN_EXTRA_SLOTS.setKey(InputConstants.getKey(KEY_E, 0));
        // With no capacity the button is hidden, and neither the key nor the packet moves the
        // player off the inventory menu.
        assertFalse(inventoryButton().visible);
        minecraft.keyPress(KEY_E);
        PacketDistributor.sendToServer(OpenExtraSlotsPayload.INSTANCE);
        assertSame(dev.inventoryMenu, dev.containerMenu);
        use(UTILITY_BELT.get(), 1);
        // The press only counts a click; the screen appears after the client tick.
        minecraft.keyPress(KEY_E);
        minecraft.tick();
        assertInstanceOf(ExtraSlotsScreen.class, minecraft.screen);
        assertInstanceOf(ExtraSlotsMenu.class, dev.containerMenu);
        minecraft.keyPress(KEY_E);
        assertNull(minecraft.screen);

        Button button = inventoryButton();
        // The button sits 152 right of and 4 below the inventory's top left corner.
        assertEquals(List.of(minecraft.screen.getGuiLeft() + 152, minecraft.screen.getGuiTop() + 4), List.of(button.getX(), button.getY()));
        minecraft.mouseClick(button.getX(), button.getY());
        // The first widget of the extra slots screen leads back to the inventory.
        Button back = minecraft.screen.renderables.get(0);
        minecraft.mouseClick(back.getX(), back.getY());
        // E also closes the inventory screen, which must not take it here.
        minecraft.keyPress(KEY_E);
        assertInstanceOf(ExtraSlotsScreen.class, minecraft.screen);

        minecraft.keyPress(KEY_E);
        // A spectator gets a hidden button and a refused packet; once that ends, the next render
        // shows the button again.
        dev.spectator = true;
        assertFalse(inventoryButton().visible);
        PacketDistributor.sendToServer(OpenExtraSlotsPayload.INSTANCE);
        assertSame(dev.inventoryMenu, dev.containerMenu);
        dev.spectator = false;
        minecraft.render();
        assertTrue(minecraft.screen.renderables.get(0).visible);
    }

    @Test
    void screenShadesLockedSlotsAndTheMenuMovesItemsBelowCapacity() throws Exception {
        use(UTILITY_BELT.get(), 1);
        PacketDistributor.sendToServer(OpenExtraSlotsPayload.INSTANCE);
        // Belt capacity is 6, so slots 0 to 5 are open: torches at 0, 2, 3 and 4 and stone at 1
        // leave 5 as the first free open slot, while the torch at 7 sits beyond capacity.
        for (int slot : new int[] {0, 2, 3, 4, 7}) {
            storage.setStackInSlot(slot, new ItemStack(Items.TORCH));
        }
        storage.setStackInSlot(1, new ItemStack(Items.STONE, 10));
        GuiGraphics graphics = minecraft.render();
        graphics.save(new File("target/extra_slots_screen.png"));
        assertTrue(graphics.strings.contains("6/18"));
        // Storage slot 5 is at x 8+5*18=98, y 18, and x+18 is slot 6, the first beyond capacity;
        // both are empty, and slot 6 must show a lower blue value, so locked slots are drawn
        // darker.
        int x = minecraft.screen.getGuiLeft() + 98;
        int y = minecraft.screen.getGuiTop() + 18;
        assertTrue((graphics.image.getRGB(x, y) & 0xFF) > (graphics.image.getRGB(x + 18, y) & 0xFF));

        dev.getInventory().setItem(9, new ItemStack(Items.STONE, 64));
        dev.getInventory().setItem(10, new ItemStack(Items.DIRT, 64));
        // Inventory slot 9's 64 stone top storage slot 1 from 10 to 64 with 54, and the last 10 go
        // to empty slot 5.
        minecraft.clickSlot(18, 0, ClickType.QUICK_MOVE);
        // Inventory slot 10's dirt finds no free open storage slot, since 6 onward take nothing,
        // so all 64 stay.
        minecraft.clickSlot(19, 0, ClickType.QUICK_MOVE);
        assertEquals(List.of(64, 10, 64), List.of(count(1), count(5), dev.getInventory().getItem(10).getCount()));
        // A shift-click on storage slot 1 sends all 64 stone back to the player.
        minecraft.clickSlot(1, 0, ClickType.QUICK_MOVE);
        // Slot 7, beyond capacity, gives out its torch and takes nothing.
        minecraft.clickSlot(7, 0, ClickType.PICKUP);
        minecraft.clickSlot(7, 0, ClickType.PICKUP);
        assertEquals(List.of(0, 0), List.of(count(1), count(7)));
    }

    @Test
    void pickupOverflowFillsTheGridThenTheExtraSlotsBelowCapacity() {
        use(UTILITY_BELT.get(), 1);
        fillGrid(dev);
        // Of 100 stone, 4 fill inventory slot 5 to 64, then storage slots 0 and 1 take 64 and 32.
        assertEquals(0, stoneLeftAfterTouch(dev, 100));
        assertEquals(List.of(64, 64, 32), List.of(dev.getInventory().getItem(5).getCount(), count(0), count(1)));
        assertEquals(100, dev.stats.get(Stats.ITEM_PICKED_UP.get(Items.STONE)));

        var oneSlot = ImmutableMultimap.of(ModAttributes.EXTRA_INVENTORY_SLOTS,
                new AttributeModifier(ExtraSlots.id("test"), 1, AttributeModifier.Operation.ADD_VALUE));
        // One slot from the attribute gives alex capacity 1: with an empty grid all 40 stone fit;
        // with a full grid 4 + 64 fit and 32 stay behind.
        alex.addTransientAttributeModifiers(oneSlot);
        assertEquals(0, stoneLeftAfterTouch(alex, 40));
        fillGrid(alex);
        assertEquals(32, stoneLeftAfterTouch(alex, 100));
        // At capacity 0 only the 4 fit, and storage slot 0 keeps its 64 even though it is now
        // beyond capacity.
        alex.removeAttributeModifiers(oneSlot);
        fillGrid(alex);
        assertEquals(96, stoneLeftAfterTouch(alex, 100));
        assertEquals(64, ExtraSlotStorage.of(alex).getStackInSlot(0).getCount());
    }

    @Test
    void itemsBeyondCapacitySpillAfterTheGraceLockedToTheOwner() {
        use(UTILITY_BELT.get(), 1);
        fillGrid(dev);
        dev.getInventory().setItem(0, ItemStack.EMPTY);
        // Slots 7 and 8 are both beyond capacity 6.
        storage.setStackInSlot(7, new ItemStack(Items.TORCH, 10));
        storage.setStackInSlot(8, new ItemStack(Items.STONE, 10));
        // The torches stay through tick 39 and leave slot 7 on tick 40.
        for (int tick = 1; tick < 140; tick++) {
            dev.level().tick();
            assertEquals(tick < 40 ? 10 : 0, count(7));
        }
        // The only room is inventory slot 0 and 4 stone in slot 5, so of the 20 items 14 fit and 6
        // drop as the entity after dev.
        assertEquals(List.of(10, 0), List.of(dev.getInventory().getItem(0).getCount(), count(8)));
        ItemEntity dropped = (ItemEntity) dev.level().entities.get(1);
        // Alex cannot take the drop at first; after one more level tick he can.
        dropped.playerTouch(alex);
        assertEquals(6, dropped.getItem().getCount());
        dev.level().tick();
        dropped.playerTouch(alex);
        assertTrue(dropped.isRemoved());
    }

    @Test
    void storedItemsDropOnDeathUnlessKeepInventory() {
        storage.setStackInSlot(3, new ItemStack(Items.STONE, 5));
        storage.setStackInSlot(4, new ItemStack(Items.TORCH));
        // This component makes the torch vanish on death rather than drop.
        storage.getStackInSlot(4).getComponentsPatch().putInt(EnchantmentEffectComponents.PREVENT_EQUIPMENT_DROP, 1);
        dev.level().getGameRules().set(GameRules.RULE_KEEPINVENTORY, true);
        dev.die();
        assertEquals(List.of(5, 1), List.of(count(3), count(4)));
        dev.level().getGameRules().set(GameRules.RULE_KEEPINVENTORY, false);
        dev.die();
        // Without keepInventory both slots empty, yet only the 5 stone appear as an entity beside
        // dev.
        assertEquals(List.of(0, 0, 2), List.of(count(3), count(4), dev.level().entities.size()));
        assertEquals(5, ((ItemEntity) dev.level().entities.get(1)).getItem().getCount());
    }

    @Test
    void infoCommandListsAPlayersStorage() {
        use(UTILITY_BELT.get(), 1);
        storage.setStackInSlot(0, new ItemStack(Items.STONE, 64));
        storage.setStackInSlot(7, new ItemStack(Items.TORCH, 10));
        dev.permissionLevel = 2;
        CommandSourceStack source = dev.createCommandSourceStack();
        // Returns the number of occupied slots, 2 here; slot 7 is marked beyond capacity 6.
        assertEquals(2, Commands.performCommand(source, "extraslots info"));
        assertEquals("Dev - extra slots: capacity 6/18, 2 occupied\n  0: 64x Stone\n  7: 10x Torch (beyond capacity)", source.messages().get(0).getString());

        dev.level().addFreshEntity(alex);
        // A console source with no entity, at level 4: naming Alex works, while leaving out the
        // name fails with 0 and a message.
        CommandSourceStack console = new CommandSourceStack(dev.level(), null, 4);
        Commands.performCommand(console, "extraslots info Alex");
        assertEquals(0, Commands.performCommand(console, "extraslots info"));
        assertEquals(List.of("Alex - extra slots: capacity 0/18, 0 occupied", "A player is required to run this command here"),
                console.messages().stream().map(message -> message.getString()).toList());
        // Alex's own source, never raised to permission level 2 as dev's was, also gets 0.
        assertEquals(0, Commands.performCommand(alex.createCommandSourceStack(), "extraslots info"));
    }

    @Test
    void storageIsSavedWithThePlayerAndLoadedBack() {
        storage.setStackInSlot(4, new ItemStack(Items.TORCH, 3));
        // Size 18 with the item at 4 brings the 3 torches back.
        assertEquals(3, resaved(18, 4).getStackInSlot(4).getCount());
        // A Size below 18 still gives 18 slots.
        assertEquals(18, resaved(5, 4).getSlots());
        // A Size of 20 keeps slot 19 and the torch moved there.
        assertTrue(resaved(20, 19).getStackInSlot(19).is(Items.TORCH));
        // An item at 30, outside Size 18, leaves the size at 18.
        assertEquals(18, resaved(18, 30).getSlots());
        // A save without Size gives 18 slots.
        assertEquals(18, resaved(null, 4).getSlots());
    }

    // Dev's save with another Size and item slot, loaded into Alex.
    private ExtraSlotStorage resaved(Integer size, int slot) {
        CompoundTag saved = dev.save();
        // This local shadows the storage field.
        CompoundTag storage = saved.getCompound("extraslots:storage");
        // 10 asks for a list of compound tags; only the first item, the torch stack, is moved.
        storage.getList("Items", 10).getCompound(0).putInt("Slot", slot);
        // Removing first and writing only for a non-null size lets null test a save with no Size.
        storage.remove("Size");
        if (size != null) {
            storage.putInt("Size", size);
        }
        alex.load(saved);
        return ExtraSlotStorage.of(alex);
    }
}
