/*
 * Wraps a JokeEntity list under data, and getData returns null if it was never assigned.
 */
package com.veltevo.xuanxuexing.entities;

import java.util.List;

public class JokeResult {

    private List<JokeEntity> data;

    public List<JokeEntity> getData() {
        return data;
    }
}
