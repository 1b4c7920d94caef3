package com.lorvera.chronogreen;

/**
 * Empty class used to trigger generation of the data binding BR class.
 */
public class DataBindingTriggerClass {
}
