/*
 * Copies the Builder's appModule once at construction, so later changes to the builder are not
 * seen.
 */
package unnamed;

public final class ServiceInjectorImpl implements ServiceInjector {
    private final AppModule appModule;

    public ServiceInjectorImpl(Builder builder) {
        this.appModule = builder.appModule;
    }

    public static final class Builder {
        public AppModule appModule;
    }
}
