// Stands in for ExoMedia's video scale types.
package com.devbrackets.android.exomedia.core.video.scale;

public enum ScaleType {
    CENTER, FIT_XY
}
