/*
 * Stand-in for Volley's request priority.
 */
package unnamed;

public enum Priority {
    LOW, NORMAL, HIGH
}
