package core.base;

import android.app.Application;

/** The base module's Application. */
public class BaseApplication extends Application {
}
