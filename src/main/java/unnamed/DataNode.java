/*
 * Holds a node's arrays; the constructor sizes values by n (29 entries when n is 2, otherwise 133)
 * and stores n at index 20.
 */
package unnamed;

public final class DataNode {
    public short[] shorts;
    String[] strings;
    public byte[] bytes;
    DataNode[] children;
    public int[] values;
    public DataNode parent;

    public DataNode(int n) {
        this.children = new DataNode[30];
        if (n == 2) {
            this.values = new int[29];
        } else {
            this.values = new int[133];
        }
        this.values[20] = n;
    }
}
