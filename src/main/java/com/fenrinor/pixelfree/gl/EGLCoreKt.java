package com.fenrinor.pixelfree.gl;

public final class EGLCoreKt {
    /**
     * Bit flag value; not the EGL attribute token on the next line.
     */
    public static final int FLAG_RECORDABLE = 1;
    /**
     * The flags value that OpenGLTools.bind passes.
     */
    public static final int EGL_RECORDABLE_ANDROID = 12610;
}
