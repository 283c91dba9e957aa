// Stand-in for the PixelFree beauty SDK's input format: the value the app names.
package com.fenrinor.pixelfree;

public enum PFDetectFormat {
    PFFORMAT_IMAGE_TEXTURE
}
