// Stand-in for NeoForge's ScreenEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.neoforged.bus.api.*;

public abstract class ScreenEvent extends Event {
    private final AbstractContainerScreen<?> screen;
    protected ScreenEvent(AbstractContainerScreen<?> screen) { this.screen = screen; }
    public AbstractContainerScreen<?> getScreen() { return screen; }
    public static class Init {
        public static class Post extends ScreenEvent {
            public Post(AbstractContainerScreen<?> screen) { super(screen); }
            /**
             * Adds only to renderables here; NeoForge also makes the widget a child that receives
             * input.
             */
            public void addListener(Button widget) { getScreen().renderables.add(widget); }
        }
    }
    public static class KeyPressed {
        public static class Pre extends ScreenEvent implements ICancellableEvent {
            private final int keyCode, scanCode;
            public Pre(AbstractContainerScreen<?> screen, int keyCode, int scanCode) {
                super(screen);
                this.keyCode = keyCode;
                this.scanCode = scanCode;
            }
            public int getKeyCode() { return keyCode; }
            public int getScanCode() { return scanCode; }
        }
    }
}
