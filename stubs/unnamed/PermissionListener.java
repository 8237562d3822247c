/*
 * Part of the small runtime-permission helper that stands in for the permission library that
 * IntroduceActivity and FacebookFragment were written against: the answer to one request.
 */
package unnamed;

public interface PermissionListener {
    void onGranted();

    void onDenied();
}
