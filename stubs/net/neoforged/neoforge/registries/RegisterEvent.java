// Stand-in for NeoForge's registration event: the stand-in loader posts it on the mod bus, and
// each register attached there answers with its namespace and registry.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {

    public final List<String> answered = new ArrayList<>();
}
