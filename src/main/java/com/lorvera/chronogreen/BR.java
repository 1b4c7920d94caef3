/*
 * Data binding property ids; _all, value 0, stands for every bindable property.
 */
package com.lorvera.chronogreen;

public class BR {
    public static final int _all = 0;
}
