// Stand-in for NeoForge's loader and the game's start: reads the mod metadata, boots the real Mixin
// library with the configs it names, constructs the declared mod and posts the registration event
// on its bus. It names no mixin target, so none loads before weaving is installed.
package host;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.List;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Loader {

    private static List<String> modIds;

    public static void main(String[] args) throws Exception {
        boot();
        for (String register : start(args[0])) {
            System.out.println("attached: " + register);
        }
        ScreenLoop.run(new BufferedReader(new InputStreamReader(System.in)));
    }

    /** Reads the metadata and boots Mixin; runs once, before any class that a mixin targets loads. */
    public static synchronized void boot() throws Exception {
        if (modIds != null) {
            return;
        }
        Config metadata;
        try (InputStream in = Loader.class.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
            metadata = new TomlParser().parse(in);
        }
        // The event bus logs through Log4j, which has no backend here: its simple logger serves.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        MixinBootstrap.init();
        for (Config mixins : metadata.<List<Config>>get("mixins")) {
            Mixins.addConfiguration(mixins.get("config"));
        }
        // Without the side, Mixin skips the config's "client" list without a word.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = StandInMixinService.transformerFactory().createTransformer();
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined,
                    ProtectionDomain domain, byte[] bytes) {
                if (loader != Loader.class.getClassLoader() || name.startsWith("org/spongepowered/")) {
                    return null;
                }
                try {
                    String className = name.replace('/', '.');
                    return transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable t) {
                    // The JVM drops what a transformer throws and loads the class unwoven.
                    t.printStackTrace();
                    return null;
                }
            }
        });
        modIds = metadata.<List<Config>>get("mods").stream().map(mod -> mod.<String>get("modId")).toList();
    }

    /** Constructs the class if its @Mod id is declared; returns each register that answered. */
    public static List<String> start(String modClass) throws Exception {
        Class<?> type = Class.forName(modClass);
        Mod mod = type.getAnnotation(Mod.class);
        if (mod == null || !modIds.contains(mod.value())) {
            throw new IllegalArgumentException(modClass + " is no mod declared in the metadata");
        }
        IEventBus modEventBus = BusBuilder.builder().build();
        // The container is empty here, unlike NeoForge's, which carries the mod's metadata.
        type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modEventBus, new ModContainer());
        // Only the registration event is posted here. NeoForge posts more lifecycle events on the
        // mod bus.
        return modEventBus.post(new RegisterEvent()).answered;
    }
}
