/*
 * Produces a sequence of longs by a linear congruential step, each result becoming the seed for
 * the next call.
 */
package com.selnera.core;

class LcgRandom {

    private long seed;

    private static final long MULTIPLIER = 1664525;
    private static final long INCREMENT = 1013904223;
    private static final long MODULUS = 1L << 32;

    public LcgRandom(long seed) {
        this.seed = seed;
    }

    public long next() {
        seed = (seed * MULTIPLIER + INCREMENT) % MODULUS;
        return seed;
    }
}
