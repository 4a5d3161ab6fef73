// Stands in for the desugar runtime class com.google.devtools.build.android.desugar.runtime.ThrowableExtension.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
