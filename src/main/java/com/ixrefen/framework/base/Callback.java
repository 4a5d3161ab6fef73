package com.ixrefen.framework.base;

/**
 * Base of the presenter contracts: start() takes no arguments, and no result or error reaches the
 * implementer.
 */
public interface Callback {
    void start();
}
