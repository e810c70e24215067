package app.scan;

/**
 * Injector of a page in the component's list (Hilt's *_GeneratedInjector); the page's @Inject
 * fields are set by app.di.MembersInjector.
 */
public interface ScanFragmentInjector {
}
