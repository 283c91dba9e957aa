// Stand-in for the PixelFree beauty SDK's bundle source type: the value the app names.
package com.fenrinor.pixelfree;

public enum PFSrcType {
    PFSrcTypeFilter
}
