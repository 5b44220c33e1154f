/*
 * Marker interface with no members.
 */
package com.ixbetra.runningcat;

interface Font2
{
}
