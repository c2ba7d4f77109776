/*
 * Keeps a lurker on its parent's top edge and stores its x as an offset from the parent, so it
 * rides along as the parent moves. Its own horizontal velocity walks it back and forth within the
 * parent's width.
 */
package hw4;

import api.GameElement;

// A moving element that walks back and forth on top of its parent.
public class Lurker extends MovingElement {

    private double offset;
    private double min;
    private double max;
    private GameElement parent;

    public Lurker(int width, int height, int initialOffset) {
        super(0, 0, width, height);
        offset = initialOffset;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public void setBounds(double min, double max) {
        this.min = min;
        this.max = max;
    }

    public void setParent(GameElement parent) {
        this.parent = parent;
        setPosition(parent.getXReal() + offset, parent.getYReal() - getHeight());
    }

    public void update() {
        // counts a frame; the position is then set from the parent's
        super.update();
        // Bounds are reset from the parent every frame, so values passed to setBounds last only
        // until the next update.
        setBounds(parent.getXReal(), parent.getXReal() + parent.getWidth());
        // Parent x 100 and width 50, lurker width 10, offset 38 and deltaX 4 give x 142; 152
        // passes 150, so x becomes 140, deltaX becomes -4 and offset becomes 40.
        double x = parent.getXReal() + offset + getDeltaX();
        if(x < min) {
            x = min;
            setVelocity(-getDeltaX(), getDeltaY());
        } else if(x + getWidth() > max) {
            x = max - getWidth();
            setVelocity(-getDeltaX(), getDeltaY());
        }
        offset = x - parent.getXReal();
        setPosition(x, parent.getYReal() - getHeight());
    }
}
