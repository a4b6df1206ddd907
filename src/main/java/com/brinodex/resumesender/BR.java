/*
 * Holds data binding field ids, of which only _all, equal to zero, exists.
 */
package com.brinodex.resumesender;

public class BR {
    public static final int _all = 0;
}
