/*
 * Moves the platform by its velocity, bounces it off its horizontal bounds, then updates each
 * child so the children see its new position. Bounds start unbounded, and subclasses can override
 * turnAtBounds to bounce on the other axis. Children are attached through addChild, which sets
 * their parent before storing them.
 */
package hw4;

import java.util.ArrayList;

import api.GameElement;

// A moving element that turns around at its bounds and carries its children.
public class Platform extends MovingElement {

    /**
     * With the infinite defaults turnAtBounds never fires until setBounds is called.
     */
    private double min = Double.NEGATIVE_INFINITY;
    private double max = Double.POSITIVE_INFINITY;
    private ArrayList<GameElement> children = new ArrayList<GameElement>();

    public Platform(double x, double y, int width, int height) {
        super(x, y, width, height);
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

    public void addChild(Lurker child) {
        child.setParent(this);
        children.add(child);
    }

    public void addChild(Charm child) {
        child.setParent(this);
        children.add(child);
    }

    public ArrayList<GameElement> getChildren() {
        // Returns the list itself, so changes made by callers change which children get updated.
        return children;
    }

    public void deleteMarkedChildren() {
        children.removeIf(GameElement::isMarked);
    }

    public void update() {
        super.update();
        // Bouncing comes before the children's update, so they follow the clamped position.
        turnAtBounds();
        for(GameElement child : children) {
            child.update();
        }
    }

    // puts a platform that left its bounds back at the bound and turns its horizontal velocity around
    protected void turnAtBounds() {
        // With min 0, x -3 and deltaX -5, x becomes 0 and deltaX becomes 5.
        if(getXReal() < min) {
            setPosition(min, getYReal());
            setVelocity(-getDeltaX(), getDeltaY());
        } else if(getXReal() + getWidth() > max) {
            setPosition(max - getWidth(), getYReal());
            setVelocity(-getDeltaX(), getDeltaY());
        }
    }
}
