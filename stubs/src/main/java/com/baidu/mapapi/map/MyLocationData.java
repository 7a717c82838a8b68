/*
 * The SDK's builder also sets direction and speed; this stub keeps only accuracy, latitude and
 * longitude.
 */
package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's MyLocationData (not served here): the shown own position.
 */
public class MyLocationData {

    public final float accuracy;
    public final double latitude;
    public final double longitude;

    private MyLocationData(Builder builder) {
        accuracy = builder.accuracy;
        latitude = builder.latitude;
        longitude = builder.longitude;
    }

    public static class Builder {

        private float accuracy;
        private double latitude;
        private double longitude;

        public Builder accuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData(this);
        }
    }
}
