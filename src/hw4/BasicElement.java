/*
 * Holds a fixed-size rectangle at a real-valued position and rounds that position to whole pixels
 * for drawing and collision. It also carries a one-way deletion flag and a frame counter that each
 * update call advances.
 */
package hw4;

import java.awt.Rectangle;

import api.GameElement;

// An element that stays where it is put, and counts its frames.
public class BasicElement extends GameElement {

    /**
     * Position is kept as doubles so fractional motion per frame builds up; only the Int getters
     * and getRect round it.
     */
    private double x;
    private double y;
    private int width;
    private int height;
    private boolean marked;
    private int frameCount;

    public BasicElement(double x, double y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getXInt() {
        // Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2.
        return (int) Math.round(x);
    }

    public int getYInt() {
        return (int) Math.round(y);
    }

    public double getXReal() {
        return x;
    }

    public double getYReal() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Rectangle getRect() {
        return new Rectangle(getXInt(), getYInt(), width, height);
    }

    public void setPosition(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public boolean isMarked() {
        return marked;
    }

    public void markForDeletion() {
        marked = true;
    }

    public boolean collides(GameElement other) {
        // Compares the rounded rectangles, so edges that only touch do not collide: x 0 with width
        // 10 against x 10 gives false.
        return getRect().intersects(other.getRect());
    }

    public int getFrameCount() {
        return frameCount;
    }

    public void update() {
        // Subclasses call this through super.update, so every frame is counted even when they
        // override it.
        frameCount++;
    }
}
