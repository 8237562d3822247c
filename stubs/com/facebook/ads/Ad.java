/*
 * Stand-in for the loaded-ad type of Facebook's Audience Network SDK.
 * No ad ever loads, so no instance is ever handed on.
 */
package com.facebook.ads;

public interface Ad {
}
