/*
 * Adds gravity to the vertical velocity before moving, but only while ballistic; otherwise it
 * moves like MovingElement.
 */
package hw4;

// A moving element that gravity pulls down while it is ballistic.
public class Missile extends MovingElement {

    private boolean ballistic;
    private double gravity;

    public Missile(double x, double y, int width, int height) {
        super(x, y, width, height);
    }

    public void setBallistic(boolean ballistic) {
        this.ballistic = ballistic;
    }

    public boolean isBallistic() {
        return ballistic;
    }

    public void setGravity(double gravity) {
        this.gravity = gravity;
    }

    public void update() {
        // Gravity is added before super.update moves the missile, so deltaY 0 with gravity 1
        // already moves it down 1 on its first ballistic frame.
        if(ballistic) {
            setVelocity(getDeltaX(), getDeltaY() + gravity);
        }
        super.update();
    }
}
