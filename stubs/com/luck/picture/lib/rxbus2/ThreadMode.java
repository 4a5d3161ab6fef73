// Stand-in for PictureSelector 2: rxbus2.ThreadMode.
package com.luck.picture.lib.rxbus2;

public enum ThreadMode {
    /** On the posting thread, during post. */
    CURRENT_THREAD,
    /** Queued on the main thread. */
    MAIN,
    /** On a new thread. */
    NEW_THREAD
}
