/*
 * Declares one argument-free initialize callback that returns nothing.
 */
package app.fragments;

public interface Initializer {
    void initialize();
}
