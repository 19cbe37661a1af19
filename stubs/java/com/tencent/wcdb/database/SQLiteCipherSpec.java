// Stand-in for WCDB (com.tencent.wcdb): the served artifacts target the pre-AndroidX Room and need
// native code. There is no encryption here.
package com.tencent.wcdb.database;

/**
 * Cipher settings of an encrypted database: page size and key derivation iterations. Kept only;
 * databases here are not encrypted.
 */
public class SQLiteCipherSpec {

    private int pageSize;
    private int kdfIteration;

    public SQLiteCipherSpec setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SQLiteCipherSpec setKDFIteration(int kdfIteration) {
        this.kdfIteration = kdfIteration;
        return this;
    }
}
