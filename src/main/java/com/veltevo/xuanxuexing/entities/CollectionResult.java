/*
 * Wraps a single int flag, read through getIs_collection, that reads 0 when it was never assigned.
 */
package com.veltevo.xuanxuexing.entities;

public class CollectionResult {

    private int is_collection;

    public int getIs_collection() {
        return is_collection;
    }
}
