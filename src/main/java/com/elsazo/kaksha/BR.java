/*
 * Holds the data binding variable id table, with only _all as 0.
 */
package com.elsazo.kaksha;

public class BR {
    public static final int _all = 0;
}
