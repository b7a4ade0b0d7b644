/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.melrivan.sadandlonelypainfullove;

public class DataBindingTriggerClass {}
