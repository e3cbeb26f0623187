// Stand-in for FML's mod loading.
package net.neoforged.fml;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import com.google.gson.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;

public final class ModLoader {
    public static final List<Path> ROOTS = new ArrayList<>();

    public static synchronized void load() {
        if (!ROOTS.isEmpty()) { return; }
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            for (URL toml : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
                Path file = Path.of(toml.toURI()), root = file.getParent().getParent();
                // Only the first modId in each file is read here; FML loads every mod the file
                // lists.
                Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(file));
                modId.find();
                ROOTS.add(root);
                start(modId.group(1), root, loader);
            }
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    // Constructs the @Mod class, registers the subscribers and posts the registration events.
    private static void start(String modId, Path root, ClassLoader loader) throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        for (Path file : walk(root)) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.');
            Class<?> type = name.endsWith(".class") ? Class.forName(name.substring(0, name.length() - 6), false, loader) : Object.class;
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                // Only an (IEventBus, ModContainer) constructor is tried here; FML also accepts
                // other parameter lists.
                type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer());
            }
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
            }
        }
        // Only en_us files are read here, unlike Minecraft's per-locale language loading.
        json("assets/*/lang/en_us.json").forEach(lang -> lang.keySet().forEach(key -> Component.LANGUAGE.put(key, lang.get(key).getAsString())));
        for (Event event : List.of(new RegisterEvent(), new EntityAttributeModificationEvent(), new RegisterPayloadHandlersEvent(),
                new RegisterMenuScreensEvent(), new RegisterKeyMappingsEvent())) {
            modBus.post(event);
        }
        for (var tab : CreativeModeTabs.TABS) {
            modBus.post(new BuildCreativeModeTabContentsEvent(tab, CreativeModeTabs.CONTENTS.computeIfAbsent(tab, key -> new ArrayList<>())));
        }
    }

    // The JSON files under the mods' roots whose paths match the glob.
    public static List<JsonObject> json(String glob) {
        PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + glob);
        try {
            List<JsonObject> found = new ArrayList<>();
            for (Path root : ROOTS) {
                for (Path file : walk(root)) {
                    if (matcher.matches(root.relativize(file))) { found.add(JsonParser.parseString(Files.readString(file)).getAsJsonObject()); }
                }
            }
            return found;
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    private static List<Path> walk(Path root) throws IOException {
        try (Stream<Path> files = Files.walk(root)) { return files.toList(); }
    }
}
