/*
 * Abstract class with no members, so it declares nothing.
 */
package com.ixbetra.runningcat;

abstract class c_eDrawMode{
}
