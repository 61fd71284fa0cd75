// Stand-in for Flutter's PlatformViewsController: keeps the view factories by viewType and builds
// the view that the Dart side asks for.
package io.flutter.plugin.platform;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class PlatformViewsController {
    private final Registry registry = new Registry();

    public Registry getRegistry() {
        return registry;
    }

    /** The Dart side creates a platform view of viewType; null when no factory has that type. */
    public PlatformView createView(Context context, String viewType, int viewId, Object args) {
        PlatformViewFactory factory = registry.factories.get(viewType);
        return factory == null ? null : factory.create(context, viewId, args);
    }

    public static class Registry {
        private final Map<String, PlatformViewFactory> factories = new HashMap<>();

        public boolean registerViewFactory(String viewType, PlatformViewFactory factory) {
            return factories.putIfAbsent(viewType, factory) == null;
        }
    }
}
