/*
 * Wraps a RandomJoke list under data, and getData returns null if it was never assigned.
 */
package com.veltevo.xuanxuexing.entities;

import java.util.List;

public class FreshJoke {

    private List<RandomJoke> data;

    public List<RandomJoke> getData() {
        return data;
    }

}
