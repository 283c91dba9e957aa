package com.fenrinor.pixelfree.gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = OpenGLToolsTest.StorageShadow.class)
public class OpenGLToolsTest {
    /** Notes each texture that is given storage. */
    @Implements(GLES20.class)
    public static class StorageShadow extends ShadowGLES20 {
        static final Set<Integer> stored = new HashSet<>();
        static int bound;

        @Implementation
        protected static void glBindTexture(int target, int texture) {
            bound = texture;
        }

        @Implementation
        protected static void glTexImage2D(int target, int level, int internalformat, int width, int height,
                int border, int format, int type, Buffer pixels) {
            stored.add(bound);
        }
    }

    @Test
    public void bindSharesTheContextAndThePoolHandsOutThreeTexturesInTurn() {
        OpenGLTools tools = new OpenGLTools();
        tools.load();
        assertFalse(tools.isBind());
        tools.bind();
        assertTrue(tools.isBind());
        tools.switchContext();

        int first = tools.createTexture(GLES20.GL_RGBA, 4, 4, ByteBuffer.allocate(64));
        assertEquals(3, StorageShadow.stored.size());
        int second = tools.createTexture(GLES20.GL_RGBA, 4, 4, null);
        int third = tools.createTexture(GLES20.GL_RGBA, 4, 4, ByteBuffer.allocate(64));
        assertEquals(3, Set.of(first, second, third).size());
        assertEquals(first, tools.createTexture(GLES20.GL_RGBA, 4, 4, null));

        tools.release();
        assertNull(tools.getTextures());
    }

    @Test
    public void bindWithoutAContextThrows() {
        assertThrows(NullPointerException.class, () -> new OpenGLTools().bind());
    }
}
