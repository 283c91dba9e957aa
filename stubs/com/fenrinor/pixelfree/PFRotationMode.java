// Stand-in for the PixelFree beauty SDK's input rotation: the value the app names.
package com.fenrinor.pixelfree;

public enum PFRotationMode {
    PFRotationMode0
}
