package unnamed;

/**
 * One change to a stored object: a (delete), b (insert) or c (update), with the object in a.
 */
public abstract class DatabaseChange<T> {
    public final T a;

    DatabaseChange(T item) {
        this.a = item;
    }

    public static final class a<T> extends DatabaseChange<T> {
        public a(T item) {
            super(item);
        }
    }

    public static final class b<T> extends DatabaseChange<T> {
        public b(T item) {
            super(item);
        }
    }

    public static final class c<T> extends DatabaseChange<T> {
        public c(T item) {
            super(item);
        }
    }
}
