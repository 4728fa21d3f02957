/*
 * Three constants with no fields or methods: START, STOP, STOP_AND_RESET_REPLAY_CACHE.
 */
package unnamed;

/**
 * Declaration order fixes ordinal() and compareTo, so reordering the constants changes both.
 */
public enum SharingCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE;
}
