/*
 * Moves the element by a velocity per frame, which stays zero until setVelocity is called.
 */
package hw4;

// An element that moves by its velocity each frame.
public class MovingElement extends BasicElement {

    private double deltaX;
    private double deltaY;

    public MovingElement(double x, double y, int width, int height) {
        super(x, y, width, height);
    }

    public double getDeltaX() {
        return deltaX;
    }

    public double getDeltaY() {
        return deltaY;
    }

    public void setVelocity(double deltaX, double deltaY) {
        this.deltaX = deltaX;
        this.deltaY = deltaY;
    }

    public void update() {
        super.update();
        // The frame is counted first, then each delta is added: (10, 5) with velocity (2, -1)
        // becomes (12, 4).
        setPosition(getXReal() + deltaX, getYReal() + deltaY);
    }
}
