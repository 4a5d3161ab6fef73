package com.ixrefen.framework.base;

/**
 * Completion signal without arguments; no result or error reaches the implementer.
 */
public interface Callback {
    void start();
}
