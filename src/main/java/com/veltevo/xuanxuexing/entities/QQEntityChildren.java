/*
 * Holds two strings, conclusion and analysis, each read through its own getter.
 */
package com.veltevo.xuanxuexing.entities;

public class QQEntityChildren {
    private String conclusion;
    private String analysis;

    public String getConclusion() {
        return conclusion;
    }

    public String getAnalysis() {
        return analysis;
    }
}
