// Stand-in for the PixelFree beauty SDK, a renderer with a licence check: it tracks its instance,
// reads the bundle asset and logs each setting it gets. Its licence check refuses every licence,
// so no frame is ever rendered: processWithBuffer leaves the frame's texture as it is.
package com.fenrinor.pixelfree;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class PixelFree {
    private static final String TAG = "PixelFree";
    private boolean created;

    public void create() {
        created = true;
    }

    public void release() {
        created = false;
    }

    public boolean isCreate() {
        return created;
    }

    public void auth(Context context, byte[] license, int length) {
        Log.w(TAG, "auth refused: licence of " + length + " bytes not accepted");
    }

    public byte[] readBundleFile(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    public void createBeautyItemFormBundle(byte[] bundle, int length, PFSrcType type) {
        Log.i(TAG, "item " + type + " from bundle of " + length + " bytes");
    }

    public void setDetectMode(PFFaceDetectMode mode) {
        Log.i(TAG, "detect mode " + mode);
    }

    public void pixelFreeSetFilterParam(String filterName, float value) {
        Log.i(TAG, "filter " + filterName + " " + value);
    }

    public void pixelFreeSetBeautyFiterParam(PFBeautyFilterType type, float value) {
        Log.i(TAG, "beauty " + type + " " + value);
    }

    public void processWithBuffer(PFImageInput input) {
        // Unlicensed: the frame stays as it came, its texture id unchanged.
    }
}
