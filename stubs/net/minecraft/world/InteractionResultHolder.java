// Stand-in for Minecraft's InteractionResultHolder.
package net.minecraft.world;

public record InteractionResultHolder<T>(T getObject) {
    /**
     * Drops the result type, unlike Minecraft.
     */
    public static <T> InteractionResultHolder<T> sidedSuccess(T object, boolean clientSide) { return new InteractionResultHolder<>(object); }
    public static <T> InteractionResultHolder<T> pass(T object) { return new InteractionResultHolder<>(object); }
    public static <T> InteractionResultHolder<T> fail(T object) { return new InteractionResultHolder<>(object); }
}
