// Stand-in for the PixelFree beauty SDK's face detect mode: the value the app names.
package com.fenrinor.pixelfree;

public enum PFFaceDetectMode {
    PF_FACE_DETECT_MODE_VIDEO
}
