/*
 * Holds a single int, free_image_left, which reads 0 until set.
 */
package com.garrato.videochat.bean;

public class LeftCountBean {
    private int free_image_left;

    public int getFree_image_left() {
        return free_image_left;
    }

    public void setFree_image_left(int free_image_left) {
        this.free_image_left = free_image_left;
    }
}
