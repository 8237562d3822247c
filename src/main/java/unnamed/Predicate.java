/*
 * Yes-or-no test applied to a single item of type T.
 */
package unnamed;

public interface Predicate<T> {

    boolean test(T item);
}
