package app.span;

import java.util.HashMap;
import java.util.TreeSet;

/**
 * Trie 树节点，用于存储字符和其子节点的映射关系，以及查找失败回边。
 */
public final class TrieNode {
    public final int depth;
    public final TrieNode root;

    // 用于存储子节点的映射
    public final HashMap<Character, TrieNode> children = new HashMap<>();
    // 失败回边
    public TrieNode fallback = null;

    // 有序集合，默认为 null
    public TreeSet sortedChildren = null;

    /**
     * 构造函数，初始化 Trie 树节点。
     *
     * @param depth 当前节点的深度，深度为 0 的节点即为根节点
     */
    public TrieNode(int depth) {
        this.depth = depth;
        // Only the depth-0 node refers to itself as root; every other node holds null here.
        this.root = (depth == 0) ? this : null;
    }

    /**
     * 根据输入的字符查找子节点。
     *
     * @param character 要查找的字符
     * @param isStrictMode 是否严格模式（仅查找子节点）
     * @return 匹配的子节点；非严格模式下若没有匹配且本节点为根节点，则返回根节点
     */
    public final TrieNode findChild(Character character, boolean isStrictMode) {
        TrieNode matchedNode = children.get(character);

        // The fallback to root applies only on the root node, because root is null elsewhere;
        // other nodes return null on a miss.
        if (!isStrictMode && matchedNode == null && root != null) {
            return root;
        }

        return matchedNode;
    }
}
