/*
 * Gives a caller its own EGL surface on top of an EGL context captured from the calling thread,
 * plus a small rotating pool of 2D textures. The expected order is: `load` (or `setContext`), then
 * `bind`, then `switchContext`, then `createTexture` while that context is current, and finally
 * `release`. `context`, `sur` and `textures` are shared state between these steps. `bind` and
 * `switchContext` throw if the step before them has not stored a value.
 */
package com.fenrinor.pixelfree.gl;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OpenGLTools {
    @Nullable
    private EGLContext context;
    @NotNull
    private final EGLCore mEGLCore = new EGLCore();
    @Nullable
    private EGLSurface sur;
    @Nullable
    private int[] textures;
    private int numIndex;

    /**
     * Passes the stored context and the `EGL_RECORDABLE_ANDROID` flag to `EGLCore`, then creates a
     * 100x100 offscreen surface. `checkNotNull` throws a `NullPointerException` if neither `load`
     * nor `setContext` ran first. Once `sur` is set, `isBind` reports true.
     */
    public final void bind() {
        Intrinsics.checkNotNull(this.context);
        mEGLCore.init(this.context, EGLCoreKt.EGL_RECORDABLE_ANDROID);
        this.sur = mEGLCore.createOffscreenSurface(100, 100);
    }

    /**
     * The first call generates three textures, all sized and filled from this call's arguments.
     * Each call then hands out slot `numIndex % 3`, so calls 0, 1, 2 and 3 return `textures[0]`,
     * `[1]`, `[2]` and `[0]` again. The pool is created in the context current on the calling
     * thread.
     */
    public final int createTexture(int internalFormat, int width, int height, @Nullable ByteBuffer byteBuffer) {
        int index;
        if (this.textures == null) {
            this.textures = new int[3];
            GLES20.glGenTextures(3, this.textures, 0);
            for (index = 0; index < 3; index++) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures[index]);
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, internalFormat, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, byteBuffer);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            }
        }
        // Rotate through the texture pool on each call
        index = this.numIndex;
        index %= 3;
        this.numIndex++;
        // The chosen texture is re-specified only when pixel data is given. With a null buffer the
        // texture keeps whatever size and contents it last had, even if `width` or `height`
        // differ.
        if (byteBuffer != null) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures[index]);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, internalFormat, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, byteBuffer);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        }

        int[] textures = this.textures;
        Intrinsics.checkNotNull(textures);

        return textures[index];
    }

    @Nullable
    public final EGLContext getContext() {
        return this.context;
    }

    @Nullable
    public final EGLSurface getSur() {
        return this.sur;
    }

    @Nullable
    public final int[] getTextures() {
        return this.textures;
    }

    public final boolean isBind() {
        return this.sur != null;
    }

    /**
     * `eglGetCurrentContext` yields `EGL_NO_CONTEXT` when no context is current, so this must run
     * on the thread that owns the context to be captured.
     */
    public final void load() {
        this.context = EGL14.eglGetCurrentContext();
    }

    /**
     * Must run with the context that created the textures current. Nulling `textures` makes the
     * next `createTexture` allocate a fresh pool of three.
     */
    public final void release() {
        if (this.textures != null) {
            GLES20.glDeleteTextures(3, getTextures(), 0);
        }
        this.textures = null;
        this.mEGLCore.release();
    }

    public final void setContext(@Nullable EGLContext context) {
        this.context = context;
    }

    public final void setSur(@Nullable EGLSurface sur) {
        this.sur = sur;
    }

    public final void setTextures(@Nullable int[] textures) {
        this.textures = textures;
    }

    /**
     * Requires `bind` to have set `sur`; otherwise `checkNotNull` throws.
     */
    public final void switchContext() {
        EGLSurface surface = this.sur;
        Intrinsics.checkNotNull(surface);
        mEGLCore.makeCurrent(surface);
    }
}
