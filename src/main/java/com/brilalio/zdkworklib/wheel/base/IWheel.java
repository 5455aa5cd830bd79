/*
 * Supplies the display text for a single item shown in a wheel.
 */
package com.brilalio.zdkworklib.wheel.base;

public interface IWheel {
    String getShowText();
}
