/*
 * Immutable text span with start and end indices and an attached text. Ordering, equality and
 * hashing use only the two indices, so two spans with different text but the same range are equal.
 */
package app.span;

import androidx.annotation.NonNull;

/**
 * 文本跨度数据结构，用于表示文本中的一段区域。
 */
public final class Span implements Comparable<Object> {
    public final int start;
    public final int end;
    public final String text;

    /**
     * @param start 起始索引
     * @param end   结束索引
     * @param text  跨度关联的文本
     */
    public Span(int start, int end, String text) {
        this.start = start;
        this.end = end;
        this.text = text;
    }

    /**
     * 返回跨度的长度。
     *
     * @return 跨度长度
     */
    public int length() {
        // Treats end as inclusive: start 2 and end 4 give a length of 3.
        return end - start + 1;
    }

    /**
     * 返回跨度的范围字符串表示形式。
     *
     * @return 范围字符串
     */
    public String toRangeString() {
        return start + ":" + end;
    }

    @Override
    public int compareTo(Object obj) {
        if (!(obj instanceof Span)) {
            return -1;
        }
        Span other = (Span) obj;
        int startDiff = start - other.start;
        // Orders by start, then by end: 3:5 comes before 3:7, which comes before 4:0.
        return startDiff != 0 ? startDiff : end - other.end;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Span)) {
            return false;
        }
        Span other = (Span) obj;
        return this.start == other.start && this.end == other.end;
    }

    @Override
    public int hashCode() {
        // Adds each index modulo 100, using the same fields as equals so equal spans hash alike;
        // for example, 105:7 hashes to 12.
        return (start % 100) + (end % 100);
    }

    @NonNull
    @Override
    public String toString() {
        return toRangeString() + "=" + text;
    }
}
