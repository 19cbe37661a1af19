package com.sybero.pbd.utils;

import java.lang.reflect.Array;

/**
 * String similarity from the Levenshtein edit distance: insert, delete and replace each cost 1.
 */
public class SimilarityDegreeUtil {
    /**
     * 两个字符串的距离，最少多少步能够编辑成一样的
     *
     * @param str1 String 字符串1
     * @param str2 String 字符串2
     * @return int 距离
     */
    private static int compare(String str1, String str2) {
        int d[][]; // 矩阵
        int n = str1.length();
        int m = str2.length();
        int i; // 遍历str1的
        int j; // 遍历str2的
        char ch1; // str1的
        char ch2; // str2的
        int temp; // 记录相同字符,在某个矩阵位置值的增量,不是0就是1
        // An empty string needs as many edits as the other string has characters.
        if (n == 0) {
            return m;
        }
        if (m == 0) {
            return n;
        }
        // d[i][j] is the distance between the first i chars of str1 and the first j chars of str2,
        // so row and column 0 count pure inserts or deletes.
        d = (int[][]) Array.newInstance(int.class, n + 1, m + 1);
        for (i = 0; i <= n; i++) { // 初始化第一列
            d[i][0] = i;
        }
        for (j = 0; j <= m; j++) { // 初始化第一行
            d[0][j] = j;
        }
        for (i = 1; i <= n; i++) { // 遍历str1
            ch1 = str1.charAt(i - 1);
            // 去匹配str2
            for (j = 1; j <= m; j++) {
                ch2 = str2.charAt(j - 1);
                if (ch1 == ch2) {
                    temp = 0;
                } else {
                    temp = 1;
                }
                // 左边+1,上边+1, 左上角+temp取最小
                d[i][j] = min(d[i - 1][j] + 1, d[i][j - 1] + 1, d[i - 1][j - 1] + temp);
            }
        }
        return d[n][m];
    }

    private static int min(int one, int two, int three) {
        // Reuses "one" to hold the smaller of the first two.
        return (one = one < two ? one : two) < three ? one : three;
    }

    /**
     * 获取两字符串的相似度
     *
     * @param dateA String 字符串1
     * @param dateB String 字符串2
     * @return float 相似度
     */
    public static float getSimilarityRatio(String dateA, String dateB) {
        // Ranges 0 to 1, since the distance never exceeds the longer length. Example: "kitten" vs
        // "sitting" has distance 3, max length 7, 1 - 3/7 ≈ 0.571. Two empty strings give 0f/0,
        // which is NaN; null throws.
        return 1 - (float) compare(dateA, dateB) / Math.max(dateA.length(), dateB.length());
    }
}
