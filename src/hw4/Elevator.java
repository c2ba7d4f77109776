package hw4;

// A platform that moves up and down between its bounds.
public class Elevator extends Platform {

    public Elevator(double x, double y, int width, int height) {
        super(x, y, width, height);
    }

    // puts an elevator that left its bounds back at the bound and turns its vertical velocity around
    protected void turnAtBounds() {
        if(getYReal() < getMin()) {
            setPosition(getXReal(), getMin());
            setVelocity(getDeltaX(), -getDeltaY());
        } else if(getYReal() + getHeight() > getMax()) {
            setPosition(getXReal(), getMax() - getHeight());
            setVelocity(getDeltaX(), -getDeltaY());
        }
    }
}
