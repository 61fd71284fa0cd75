// Stand-in for Flutter's FlutterApplication (Flutter's Android embedding is served by no registry here).
package io.flutter.app;

import android.app.Activity;
import android.app.Application;

/** An Application that keeps the resumed activity; FlutterFragmentActivity sets it. */
public class FlutterApplication extends Application {
    private Activity currentActivity;

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }
}
