package nl.nl2312.rxcupboard;

import rx.functions.Action1;

/**
 * Abstract Action1<DatabaseChange<T>> implementation that fires specific
 * events based on what kind of DatabaseChange<T> is received.
 *
 * @param <T> The kind of type the DatabaseChange<T> contains.
 */
public abstract class OnDatabaseChange<T> implements Action1<DatabaseChange<T>> {
	@Override
	public void call(DatabaseChange<T> databaseChange) {
		// Checked in this order: update, insert, delete. Any other kind of change is ignored, and
		// the payload is passed on unchanged.
		if (databaseChange instanceof DatabaseChange.DatabaseUpdate) {
			onUpdate(databaseChange.entity);
		} else if (databaseChange instanceof DatabaseChange.DatabaseInsert) {
			onInsert(databaseChange.entity);
		} else if (databaseChange instanceof DatabaseChange.DatabaseDelete) {
			onDelete(databaseChange.entity);
		}
	}

	/**
	 * Called with objects that have been updated in the database.
	 */
	public void onUpdate(T item) {}

	/**
	 * Called with objects that have been inserted in the database.
	 */
	public void onInsert(T item) {}

	/**
	 * Called with objects that have been deleted from the database.
	 */
	public void onDelete(T item) {}
}
