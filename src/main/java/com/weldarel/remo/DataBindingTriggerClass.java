package com.weldarel.remo;

/**
 * Empty class that triggers data binding code generation.
 */
public class DataBindingTriggerClass {
}
