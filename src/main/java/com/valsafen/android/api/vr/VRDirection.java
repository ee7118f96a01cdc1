/*
 * Holds a viewing direction as pitch, roll and yaw angles in final fields, each checked on
 * construction so only values from -180 to 180 are kept.
 */
package com.valsafen.android.api.vr;

public class VRDirection {

    private final double yaw;
    private final double roll;
    private final double pitch;

    public VRDirection(double pitch, double yaw) {
        // Roll defaults to 0; the three-argument order is pitch, roll, yaw.
        this (pitch, 0.0, yaw);
    }

    public VRDirection(double pitch, double roll, double yaw) {
        this.yaw = normalize(yaw);
        this.roll = normalize(roll);
        this.pitch = normalize(pitch);
    }

    public double getPitch() {
        return pitch;
    }

    public double getRoll() {
        return roll;
    }

    public double getYaw() {
        return yaw;
    }

    @Override
    public String toString() {
        // Rounds each angle to two decimals for display only: 12.3456 becomes 1234.56, rounds to
        // 1235, then prints as 12.35.
        return "VRDir{ pitch=" + (double) Math.round(pitch * 100) / 100 + ", roll=" + (double) Math.round(roll * 100) / 100 + ", yaw=" + (double) Math.round(yaw * 100) / 100 + " }";
    }

    // Angles outside [-180, 180] are reset to 0.
    private double normalize(double v) {
        return (v < -180) || (v > 180) ? 0 : v;
    }
}
