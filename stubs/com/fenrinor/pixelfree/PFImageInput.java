// Stand-in for the PixelFree beauty SDK's frame description; the SDK writes the processed texture
// id back into it.
package com.fenrinor.pixelfree;

public class PFImageInput {
    private int width;
    private int height;
    private PFDetectFormat format;
    private PFRotationMode rotationMode;
    private int textureID;

    public void setWigth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setFormat(PFDetectFormat format) {
        this.format = format;
    }

    public void setRotationMode(PFRotationMode rotationMode) {
        this.rotationMode = rotationMode;
    }

    public void setTextureID(int textureID) {
        this.textureID = textureID;
    }

    public int getTextureID() {
        return textureID;
    }
}
