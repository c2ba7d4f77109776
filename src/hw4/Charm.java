/*
 * Places the charm so its left edge is offset from its parent's x and its bottom sits hover pixels
 * above the parent's top. It is placed again on setParent and after every update.
 */
package hw4;

import api.GameElement;

// An element that hovers above its parent at a fixed offset.
public class Charm extends BasicElement {

    private int offset;
    private int hover;
    private GameElement parent;

    public Charm(int width, int height, int offset, int hover) {
        super(0, 0, width, height);
        this.offset = offset;
        this.hover = hover;
    }

    public void setParent(GameElement parent) {
        this.parent = parent;
        followParent();
    }

    public void update() {
        super.update();
        followParent();
    }

    private void followParent() {
        // A parent at (100, 50) with height 8, offset 4 and hover 2 gives (104, 40).
        setPosition(parent.getXReal() + offset, parent.getYReal() - getHeight() - hover);
    }
}
