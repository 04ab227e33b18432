/*
 * Wraps a single QQEntityChildren under data, and getData returns null if it was never assigned.
 */
package com.veltevo.xuanxuexing.entities;

public class QQEntity {

    private QQEntityChildren data;

    public QQEntityChildren getData() {
        return data;
    }
}
