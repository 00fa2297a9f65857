/*
 * Pairs camera info with the characteristics object given at construction, kept in a final field
 * for callers to read.
 */
package camerainfo;

import compat.CharacteristicsCompat;

/** Camera info with its characteristics. */
public class CameraInfoHolder {
    public final CharacteristicsCompat characteristicsCompat;

    public CameraInfoHolder(CharacteristicsCompat characteristicsCompat) {
        this.characteristicsCompat = characteristicsCompat;
    }
}
