// Stand-in for Flutter's FlutterFragmentActivity: hosts a FlutterEngine, without Flutter's renderer.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import io.flutter.app.FlutterApplication;
import io.flutter.embedding.engine.FlutterEngine;

/**
 * Extends plain Activity, while Flutter's class extends AndroidX FragmentActivity and hosts its
 * engine in a FlutterFragment.
 */
public class FlutterFragmentActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        flutterEngine.attachToActivity(this);
        configureFlutterEngine(flutterEngine);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getApplication() instanceof FlutterApplication) {
            ((FlutterApplication) getApplication()).setCurrentActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        flutterEngine.destroy();
        super.onDestroy();
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {}

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
