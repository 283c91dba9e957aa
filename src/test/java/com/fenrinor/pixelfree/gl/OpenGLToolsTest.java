package com.fenrinor.pixelfree.gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenGLToolsTest {
    @Test
    public void bindSharesTheContextAndThePoolHandsOutThreeTexturesInTurn() {
        OpenGLTools tools = new OpenGLTools();
        tools.load();
        assertFalse(tools.isBind());
        tools.bind();
        assertTrue(tools.isBind());
        tools.switchContext();

        int first = tools.createTexture(6408, 4, 4, ByteBuffer.allocate(64));
        int second = tools.createTexture(6408, 4, 4, null);
        int third = tools.createTexture(6408, 4, 4, ByteBuffer.allocate(64));
        assertEquals(3, Set.of(first, second, third).size());
        assertEquals(first, tools.createTexture(6408, 4, 4, null));

        tools.release();
        assertNull(tools.getTextures());
    }

    @Test
    public void bindWithoutAContextThrows() {
        assertThrows(NullPointerException.class, () -> new OpenGLTools().bind());
    }
}
