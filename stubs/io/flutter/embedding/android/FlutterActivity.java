// Stand-in for Flutter's FlutterActivity: no Flutter engine runs here. It makes a FlutterEngine
// in onCreate and hands it to configureFlutterEngine, as the real embedding does.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine();
        configureFlutterEngine(flutterEngine);
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    /** How the Dart side of a run reaches the engine. */
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
