package collection;

/**
 * A bare array stack: the owner allocates items (String[], char[] or double[]) and moves size
 * itself.
 */
public class ArrayStack {
    public Object items;
    public int size;

    /**
     * Only size is set; items stays null until the owner allocates it.
     */
    public ArrayStack(int size) {
        this.size = size;
    }
}
