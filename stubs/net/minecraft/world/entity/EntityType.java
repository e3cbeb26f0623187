// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.ai.attributes.*;

public final class EntityType {
    public static final EntityType PLAYER = new EntityType();
    /**
     * Attributes are kept on the type itself here.
     */
    public final Set<Holder<Attribute>> attributes = new LinkedHashSet<>();
}
