// Stand-in for the PixelFree beauty SDK's beauty param types: those the app names. The Dart side
// sends a type as its ordinal here.
package com.fenrinor.pixelfree;

public enum PFBeautyFilterType {
    PFBeautyFilterTypeFaceBlurStrength,
    PFBeautyFilterTypeFaceWhitenStrength,
    PFBeautyFilterTypeFaceRuddyStrength,
    PFBeautyFilterTypeFaceM_newWhitenStrength,
    PFBeautyFilterName,
    PFBeautyFilterStrength,
    PFBeautyFilterTypeOneKey
}
