package unnamed;

/**
 * The application's component, held by MyApplication.appComponent.
 */
public interface ServiceInjector {
}
