package hw4;

// An element that lasts a given number of frames, then marks itself for deletion.
public class Flash extends BasicElement {

    private int remainingLife;

    public Flash(double x, double y, int width, int height, int initialLife) {
        super(x, y, width, height);
        remainingLife = initialLife;
    }

    public int getRemainingLife() {
        return remainingLife;
    }

    public void update() {
        super.update();
        if(remainingLife > 0) {
            remainingLife--;
        }
        if(remainingLife == 0) {
            markForDeletion();
        }
    }
}
