// Stand-in for Flutter's PluginRegistry: the v1 embedding's Registrar, which the v1 host hands in.
package io.flutter.plugin.common;

import android.app.Activity;
import android.content.Context;

public interface PluginRegistry {
    interface Registrar {
        BinaryMessenger messenger();

        Context context();

        Activity activity();
    }
}
