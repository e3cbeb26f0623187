// Stand-in for the Curios API's SlotContext.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.player.*;

public record SlotContext(String identifier, Player entity, int index) {}
