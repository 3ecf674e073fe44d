// Stand-in.
package net.neoforged.fml;

import java.util.*;

public class ModContainer {
    public final Map<Object, Object> extensions = new HashMap<>();
    public <T> void registerExtensionPoint(Class<T> point, T extension) { extensions.put(point, extension); }
    /**
     * Does nothing here, so no config file is loaded or saved.
     */
    public void registerConfig(Object type, Object spec) {}
}
