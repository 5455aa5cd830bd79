/*
 * Declares an empty public class with no fields, methods or behaviour of its own.
 */
package com.brilalio.merchant;

public class DataBindingTriggerClass {
}
