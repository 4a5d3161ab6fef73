// Stand-in for RongCloud IMKit's io.rong.imkit.RongExtensionManager (the modules of the chat input extension).
package io.rong.imkit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the registered extension modules, whose plugins the input extension shows. A module is initialised as it
 * is registered (there is no app key here), and registering a module of the same class again replaces it.
 */
public class RongExtensionManager {

    private static final RongExtensionManager INSTANCE = new RongExtensionManager();

    private final List<IExtensionModule> modules = new ArrayList<>();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerExtensionModule(IExtensionModule module) {
        for (Iterator<IExtensionModule> it = modules.iterator(); it.hasNext(); ) {
            if (it.next().getClass() == module.getClass()) {
                it.remove();
            }
        }
        modules.add(module);
        module.onInit(null);
    }

    public synchronized List<IExtensionModule> getExtensionModules() {
        return Collections.unmodifiableList(new ArrayList<>(modules));
    }
}
