/*
 * Declares an empty public class that has no fields or methods.
 */
package com.elsazo.kaksha;

public class DataBindingTriggerClass {
}
