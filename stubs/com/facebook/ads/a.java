/*
 * Stand-in for the loaded-ad type of Facebook's Audience Network SDK, which can't be had here.
 * No ad ever loads, so no instance is ever handed on.
 */
package com.facebook.ads;

public class a {
}
