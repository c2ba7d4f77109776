package api;

import java.awt.Rectangle;

// An element of the game: a rectangle with a position that is updated once a frame.
public abstract class GameElement implements Drawable {

    public abstract int getXInt();

    public abstract int getYInt();

    public abstract double getXReal();

    public abstract double getYReal();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Rectangle getRect();

    public abstract void setPosition(double x, double y);

    public abstract boolean isMarked();

    public abstract void markForDeletion();

    public abstract boolean collides(GameElement other);

    public abstract int getFrameCount();

    public abstract void update();
}
