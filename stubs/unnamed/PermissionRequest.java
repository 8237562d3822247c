/*
 * Part of the small runtime-permission helper that stands in for the permission library that
 * IntroduceActivity and FacebookFragment were written against: what to ask for, whom to tell,
 * and the message shown when the permissions are denied.
 */
package unnamed;

public abstract class PermissionRequest {
    public PermissionListener listener;
    public String message;
    public String[] permissions;
}
