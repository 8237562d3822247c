/*
 * Keeps the MyApplication passed in as a private field; no method here reads it.
 */
package unnamed;

import free.fb.videodownloader.MyApplication;

public final class AppModule {
    private final MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }
}
