/*
 * Declares a public class One with no fields, constructors or methods.
 */
package com.almero.vegaicontheme.miroo;

public class One {
}
