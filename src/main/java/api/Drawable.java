package api;

// Something the game can draw; the checker asks only that each element is one.
public interface Drawable {
}
