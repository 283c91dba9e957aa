package com.fenrinor.pixelfree.gl;

public final class EGLCoreKt {
    /**
     * Bit flag value; not the EGL attribute token on the next line.
     */
    public static final int FLAG_RECORDABLE = 1;
    /**
     * Same value that OpenGLTools.bind passes as a literal.
     */
    public static final int EGL_RECORDABLE_ANDROID = 12610;
}
